/*
 * Plain mutable holder for one question and its answer, filled through setters after the empty
 * constructor; both start null.
 */
package com.dalrorex.android;

public class QARecord {
	private String question;
	private String answer;

	public QARecord(){
		
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}
}
