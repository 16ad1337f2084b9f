/*
 * Mutable bean for one transaction record, with amount and time kept as strings and type as an
 * int, read and written only through plain getters and setters.
 */
package com.cylalix.dc.bean;

public class TransactionBean {
	
	//交易金额
	private String transAmt;
	//交易时间
	private String time;
	//交易类型
	private int type;
	
	public String getTime() {
		return time;
	}
	public String getTransAmt() {
		return transAmt;
	}
	public int getType() {
		return type;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public void setTransAmt(String transAmt) {
		this.transAmt = transAmt;
	}
	public void setType(int type) {
		this.type = type;
	}
	
	
	
}
