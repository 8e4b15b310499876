/*
 * An ActionListener that prints locally. The constructor checks both data files and the printer
 * class name, then instantiates that class as a Printer. Each action event passes the absolute
 * paths of the form definition file and the form data file to that one printer instance.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DataFile;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.printer.Printer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * ローカル印刷処理を実行するアクションリスナです。<br>
 * 
 * 印刷処理を実行する場合はこのクラスからローカルの印刷処理用AP部品を呼び出します。<br>
 * 
 */
public class LocalMergePrintExecuteListener implements ActionListener {

	/** ロガー */
	private static final Logger logger = Logger.getLogger(LocalMergePrintExecuteListener.class);

	/** 印刷処理クラス */
	private final Printer printer;

	/** 帳票定義体データファイル */
	private final DataFile printDefFile;
	
	/** 帳票データファイル */
	private final DataFile printDataFile;
	
	/**
	 * コンストラクター<br>
	 * <pre>
	 * 引数に渡されたクラス名のインスタンスを印刷処理クラスとして使用します。<br>
	 * 印刷処理クラスは「Printer」インタフェースを
	 * 実装している必要があります。<br>
	 *  </pre>
	 * @param printDefFile 帳票定義体データファイル
	 * @param printDataFile 帳票データ用ファイル
	 * @param printerClassName 印刷処理クラス名
	 * @throws IllegalArgumentException nullが指定された場合
	 */
	public LocalMergePrintExecuteListener(DataFile printDefFile, DataFile printDataFile, String printerClassName) throws IllegalArgumentException {
		// All three arguments are asserted before any field is set, so a null argument fails
		// construction outright.
		Assert.notNull(printDefFile, "printDefFileにnullを指定することはできません");
		Assert.notNull(printDataFile, "printDataFileにnullを指定することはできません");
		Assert.notNull(printerClassName, "printerClassNameにnullを指定することはできません");
		
		this.printDefFile = printDefFile;
		this.printDataFile = printDataFile;
		
		logger.debug("印刷処理クラスを生成します[クラス名=%s]", printerClassName);
		// The printer is created once here, so a bad class name fails at construction rather than
		// on a click, and every click reuses the same instance.
		this.printer = (Printer)ObjectUtil.getInstance(printerClassName, Printer.class);
	}

	/**
	 * ボタンの押下処理です。<br>
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		
		// The absolute paths are obtained again on every action rather than being cached in the
		// constructor.
		String printDefFilePath = printDefFile.getAbsolutePath();
		String printDataFilePath = printDataFile.getAbsolutePath();
		
		logger.debug("印刷処理を実行します[クラス名=%s,帳票定義体=%s,帳票データ=%s]",
				printer.getClass().getName(), printDefFilePath, printDataFilePath);
		
		// The print call runs synchronously inside actionPerformed, on whichever thread delivered
		// the event.
		printer.print(printDefFilePath, printDataFilePath);
	}

}
