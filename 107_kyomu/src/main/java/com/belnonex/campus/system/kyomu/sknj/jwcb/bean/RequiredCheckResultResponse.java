/*
 * Holds one lecture's row for the required-field check: the lecture code and registration name,
 * plus six flag fields. Each flag is paired with a message field of the same prefix: skndy, sknjj,
 * sknky, sknmk, sknmd and sknkt. Flags are Strings rather than booleans, and no code here links a
 * flag to its message or limits its values.
 */
package com.belnonex.campus.system.kyomu.sknj.jwcb.bean;

import java.io.Serializable;

public class RequiredCheckResultResponse implements Serializable{

  /**
   * Fixed so that serialized rows stay compatible when the class is rebuilt.
   */
  private static final long serialVersionUID = 3400868269828098878L;

  /**
   * 講義コード
   */
  private String kougicd;

  /**
   * 履修名
   */
  private String rsunamR;

  /**
   * 試験日の必須チェックフラグ
   */
  private String skndyflg;

  /**
   * 必須チェックフラグ
   */
  private String sknjjflg;

  /**
   * 教室の必須チェックフラグ
   */
  private String sknkyflg;

  /**
   * 必須チェックフラグ
   */
  private String sknmkflg;

  /**
   * 必須チェックフラグ
   */
  private String sknmdflg;

  /**
   * 監督の必須チェックフラグ
   */
  private String sknktflg;

  /**
   * 試験日の必須チェックメッセージ
   */
  private String skndyMsg;

  /**
   * 必須チェックメッセージ
   */
  private String sknjjMsg;

  /**
   * 教室の必須チェックメッセージ
   */
  private String sknkyMsg;

  /**
   * 必須チェックメッセージ
   */
  private String sknmkMsg;

  /**
   * 必須チェックメッセージ
   */
  private String sknmdMsg;

  /**
   * 監督の必須チェックメッセージ
   */
  private String sknktMsg;

  /**
   * Together with rsunamR, this is the only identification of the lecture that the flags describe.
   */
  public String getKougicd() {
    return kougicd;
  }

  public void setKougicd(String kougicd) {
    this.kougicd = kougicd;
  }

  public String getRsunamR() {
    return rsunamR;
  }

  public void setRsunamR(String rsunamR) {
    this.rsunamR = rsunamR;
  }

  /**
   * A flag and its message are set separately, so setting one leaves the other unchanged, which is
   * null by default.
   */
  public String getSkndyflg() {
    return skndyflg;
  }

  public void setSkndyflg(String skndyflg) {
    this.skndyflg = skndyflg;
  }

  public String getSknjjflg() {
    return sknjjflg;
  }

  public void setSknjjflg(String sknjjflg) {
    this.sknjjflg = sknjjflg;
  }

  public String getSknkyflg() {
    return sknkyflg;
  }

  public void setSknkyflg(String sknkyflg) {
    this.sknkyflg = sknkyflg;
  }

  /**
   * The sknjj, sknmk and sknmd flags share the same generic label in their field comments, so
   * their roles follow only from their names. When editing, keep each one paired with its own Msg
   * field.
   */
  public String getSknmkflg() {
    return sknmkflg;
  }

  public void setSknmkflg(String sknmkflg) {
    this.sknmkflg = sknmkflg;
  }

  public String getSknmdflg() {
    return sknmdflg;
  }

  public void setSknmdflg(String sknmdflg) {
    this.sknmdflg = sknmdflg;
  }

  public String getSknktflg() {
    return sknktflg;
  }

  public void setSknktflg(String sknktflg) {
    this.sknktflg = sknktflg;
  }

  public String getSkndyMsg() {
    return skndyMsg;
  }

  public void setSkndyMsg(String skndyMsg) {
    this.skndyMsg = skndyMsg;
  }

  public String getSknjjMsg() {
    return sknjjMsg;
  }

  public void setSknjjMsg(String sknjjMsg) {
    this.sknjjMsg = sknjjMsg;
  }

  public String getSknkyMsg() {
    return sknkyMsg;
  }

  public void setSknkyMsg(String sknkyMsg) {
    this.sknkyMsg = sknkyMsg;
  }

  public String getSknmkMsg() {
    return sknmkMsg;
  }

  public void setSknmkMsg(String sknmkMsg) {
    this.sknmkMsg = sknmkMsg;
  }

  public String getSknmdMsg() {
    return sknmdMsg;
  }

  public void setSknmdMsg(String sknmdMsg) {
    this.sknmdMsg = sknmdMsg;
  }

  public String getSknktMsg() {
    return sknktMsg;
  }

  public void setSknktMsg(String sknktMsg) {
    this.sknktMsg = sknktMsg;
  }
}
