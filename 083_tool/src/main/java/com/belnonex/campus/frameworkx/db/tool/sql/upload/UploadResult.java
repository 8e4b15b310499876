/*
 * Per-table tally of an upload run: uploaders in this package fill it through package-private
 * counters, and getResult renders it as a fixed-width report. The start time is taken at
 * construction, and the end time only by end().
 */
package com.belnonex.campus.frameworkx.db.tool.sql.upload;

import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * アップロード処理の結果を保持しておくクラスです<br>
 *
 */
public class UploadResult {
	
	private final String tableName;
	private final Date startTime;
	private Date endTime;
	private int totalCount = 0;
	private int errorCount = 0;
	private int successCount = 0;
	private List<String> errorMessages = new ArrayList<String>();
	
	UploadResult(String tableName){
		this.tableName = tableName;
		this.startTime = Calendar.getInstance().getTime();
	}
	
	
	public String getTableName(){
		return this.tableName;
	}

	void countUp(){
		this.totalCount++;
	}
	
	public int getCount(){
		return this.totalCount;
	}

	public int getSuccessCount(){
		return this.successCount;
	}

	void countUpSuccess(){
		this.successCount++;
	}

	void countUpSuccess(int count){
		this.successCount += count;
	}

	void countUpError(int count){
		this.errorCount += count;
	}

	public int getErrorCount(){
		return this.errorCount;
	}

	void countUpError(){
		this.errorCount++;
	}

	void end(){
		this.endTime = Calendar.getInstance().getTime();
	}

	void addErrorMessage(String msg, int startCount){
		// Tags the message with the current total count and notes the range that is not applied,
		// e.g. startCount 101 with 150 records counted gives [150] and a note for [101] to [150].
		this.errorMessages.add("["+this.totalCount+"]\t"+msg);
		this.errorMessages.add("     (["+startCount+"]から["+this.getCount()+"]までの情報は反映されません)\n");
	}

	public String getResult() {
		StringBuffer result = new StringBuffer();
		// 全体の文字数を指定
		final int lineLength = 90;
		result.append(StringUtil.formatLengthLeft("アップロード処理結果["+this.getTableName()+"] ",lineLength, '=')+"\n");
		result.append("     処理開始時間  " + this.startTime.toString() + "\n");
		// endTime is set only by end(), so end() must be called before getResult, or this line
		// throws NullPointerException.
		result.append("     処理終了時間  " + this.endTime.toString() + "\n");
		result.append("     処理件数      " + this.totalCount + "件\n");
		result.append("     更新件数      " + this.successCount + "件\n");
		result.append("     エラー件数    " + this.errorCount + "件\n");
		result.append("\n");
		// The error section appears only when at least one message was added; each addErrorMessage
		// call adds two entries.
		if (!this.errorMessages.isEmpty()) {
			result.append(StringUtil.formatLengthLeft("    エラーメッセージ ",lineLength-1, '-')+"\n");
			for( String errorMessage:this.errorMessages ){
				result.append("     " + errorMessage);
			}
		}
		result.append(StringUtil.formatLengthLeft("", lineLength, '=')+"\n");
		return result.toString();
	}
}
