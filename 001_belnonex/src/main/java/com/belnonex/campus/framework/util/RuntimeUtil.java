/*
 * Opens URLs and files in their default Windows applications by running shell commands. Each
 * public method rejects a null argument, rejects any OS whose os.name does not start with
 * "Windows", builds a command string and starts a new thread running ProcessExecuteThread. That
 * thread parses the string into a commons-exec CommandLine and runs it under a 60-second watchdog.
 * execute returns at once and executeSync waits for the thread; in both cases a failure is logged
 * and thrown inside the worker thread, not to the caller.
 */
package com.belnonex.campus.framework.util;

import com.belnonex.campus.framework.util.logging.Logger;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.exec.CommandLine;
import org.apache.commons.exec.DefaultExecutor;
import org.apache.commons.exec.ExecuteWatchdog;
import org.apache.commons.exec.ShutdownHookProcessDestroyer;

/**
 * JavaVirtualマシン関連の便利メソッドを提供するユーティリティクラスです。
 * 
 */
public final class RuntimeUtil {
	/**
	 * These are regex patterns passed to replaceAll, so the backslashes make each character match
	 * literally. The caret comes first, so carets added for later characters are not escaped
	 * again; for example, "a (b)" becomes "a^ ^(b)".
	 */
	private static final String[] WINDOWS_ESCAPE_CHARACTORS = { "\\^", "\\(", "\\ ", "　", "\\=", "\\&" ,"\\,", "\\;"};

	private static final Logger logger = Logger.getLogger(RuntimeUtil.class);

	/**
	 * コンストラクタ
	 */
	private RuntimeUtil() {
	}

	/**
	 * デフォルトブラウザでURLに接続します。
	 * 
	 * @param url
	 *            URL
	 * @throws ExecuteCommandFailedException ブラウザの起動に失敗した場合
	 * @throws UnsupportedOperationException 本メソッドがサポートされない実行環境の場合
	 */
	public static final void openURL(String url) throws ExecuteCommandFailedException, UnsupportedOperationException {
		Assert.notNull(url, "urlにnullを指定することはできません");
		checkWindows();
		execute(String.format("rundll32 url.dll,FileProtocolHandler %s", url));
	}

	/**
	 * ファイルをデフォルトアプリケーションで開きます。
	 * 
	 * @param filePath
	 *            ファイルパス
	 * @param args
	 *            引数
	 * @throws ExecuteCommandFailedException アプリケーションの起動に失敗した場合
	 * @throws UnsupportedOperationException 本メソッドがサポートされない実行環境の場合
	 */
	public static final void openFileWithDefaultApplication(String filePath, String... args)
			throws ExecuteCommandFailedException, UnsupportedOperationException {
		Assert.notNull(filePath, "filePathにnullを指定することはできません");
		checkWindows();
		String commandStr = buildCommandStr(filePath, args);

		// There is no "start" prefix here, so ProcessExecuteThread takes its plain branch and
		// passes everything after "cmd /c " as a single argument.
		execute(String.format("cmd /c \"%s\"", commandStr));
	}

	/**
	 * ファイルをデフォルトアプリケーションで開きます。
	 * この機能は、起動コマンドの実行が完了するまで呼び出し元をブロックします。
	 * 
	 * @param filePath
	 *            ファイルパス
	 * @param args
	 *            引数
	 * @throws ExecuteCommandFailedException アプリケーションの起動に失敗した場合
	 * @throws UnsupportedOperationException 本メソッドがサポートされない実行環境の場合
	 */
	public static final void openFileWithDefaultApplicationSync(String filePath, String... args)
			throws ExecuteCommandFailedException, UnsupportedOperationException {
		Assert.notNull(filePath, "filePathにnullを指定することはできません");
		checkWindows();
		String commandStr = buildCommandStr(filePath, args);

		// The quote followed by "start" is the marker that sends ProcessExecuteThread into the
		// branch that removes caret escapes and inserts an empty window title.
		executeSync(String.format("cmd /c \"start %s\"", commandStr));
	}

	/**
	 * ファイルをデフォルトアプリケーションで開くコマンドを組み立てます。
	 * 
	 * @param filePath
	 *            ファイルのパス（URLエンコードの必要なし）
	 * @param args
	 *            引数
	 * @return コマンド
	 */
	private static final String buildCommandStr(String filePath, String[] args) {
		Assert.notNull(filePath, "filePathにnullを指定することはできません");

		List<String> commandList = new ArrayList<String>();
		// Only the path is caret-escaped; each extra argument is wrapped in double quotes with no
		// escaping of its contents.
		commandList.add(escapeWindowsCharactors(filePath));
		if (args != null) {
			for (String command : args) {
				commandList.add("\"" + command + "\"");
			}
		}
		String commandStr = StringUtil.collectionToDelimitedList(commandList, " ");
		return commandStr;
	}

	/**
	 * Windowsで文字列処理に問題が発生する特殊文字に対して対応処理を行います。
	 * 
	 * @param str
	 *            変換元文字列
	 * @return 特殊文字の変換を行った文字列
	 */
	static final String escapeWindowsCharactors(String str) {
		String escapedStr = str;
		for (String escapeTargetCharactor : WINDOWS_ESCAPE_CHARACTORS) {
			escapedStr = escapedStr.replaceAll(escapeTargetCharactor, "^" + escapeTargetCharactor);
		}
		return escapedStr;
	}

	/**
	 * Windowsでのみ実行可能なメソッドであることを確認します。
	 * 
	 * @throws UnsupportedOperationException
	 *             Windows環境ではない場合
	 */
	private static final void checkWindows() throws UnsupportedOperationException {
		String osName = System.getProperty("os.name");
		if (!osName.startsWith("Windows")) {
			throw new UnsupportedOperationException(String.format("このメソッドは現在Windows環境でのみ呼び出すことが可能です[os.name=%s]",
					osName));
		}
	}

	/**
	 * 指定されたコマンドを実行します。
	 * 
	 * @param command
	 *            コマンド文字列
	 */
	private static final void execute(String command) {
		Assert.notNull(command, "commandにnullを指定することはできません");
		new Thread(new ProcessExecuteThread(command)).start();
	}

	/**
	 * 指定されたコマンドを実行します。このメソッドは、プロセス実行が完了するまでブロックされます。
	 * 
	 * @param command
	 *            コマンド文字列
	 */
	private static final void executeSync(String command) {
		Assert.notNull(command, "commandにnullを指定することはできません");

		Thread thread = new Thread(new ProcessExecuteThread(command));
		thread.start();

		try {
			// An interrupt is swallowed, so the caller can return before the command has finished.
			thread.join();
		} catch (InterruptedException e) {
			// do nothing
		}
	}

	/**
	 * プロセスを実行するスレッドです
	 */
	private static final class ProcessExecuteThread implements Runnable {
		/** コマンド */
		private final String command;

		/**
		 * コンストラクタ
		 * @param command コマンド
		 */
		private ProcessExecuteThread(String command) {
			Assert.notNull(command, "commandにnullを指定することはできません");
			this.command = command;
		}

		/**
		 * {@inheritDoc}<br>
		 * コマンドを実行します。
		 */
		@Override
		public void run() {
			try {
				logger.info("コマンド実行開始[%s]", this.command);
				CommandLine commandLine;
				// For example, 'cmd /c "start C:\a^ b.txt"' splits into 'cmd /c ' and 'C:\a^
				// b.txt"'. The argument becomes '"start "" "C:\a b.txt""', with carets removed
				// because the path is now quoted; the empty "" is start's window title.
				if (this.command.contains("\"start")) {
					String[] cmdArray = this.command.split("\"start ");
					commandLine = CommandLine.parse(cmdArray[0]);
					commandLine.addArgument(("\"start \"\" \"".concat(cmdArray[1])).replace("^^", "^").replace("^(", "(")
							.replace("^ ", " ").replace("^　", "　").replace("^=", "=").replace("^&", "&")
							.replace("^,", ",").replace("^;", ";").concat("\""), false);
				} else {
					// Everything after the first "cmd /c " is passed with handleQuoting set to
					// false, so commons-exec adds no quotes of its own.
					String[] cmdArray = this.command.split("cmd /c ");
					commandLine = CommandLine.parse("cmd /c ");
					commandLine.addArgument(cmdArray[1], false);
				}
				// The watchdog kills the process once it has run for 60000 ms.
				ExecuteWatchdog watchdog = new ExecuteWatchdog(60000L);
				// Treating every exit value as success stops commons-exec from throwing on a
				// nonzero exit code, which is then only logged.
				DefaultExecutor executor = new DefaultExecutor() {
					@Override
					public boolean isFailure(int exitValue) {
						// 常に成功とみなす
						return false;
					}
				};
				executor.setWatchdog(watchdog);
				// This destroys the child process if the JVM shuts down while the command is still
				// running.
				executor.setProcessDestroyer(new ShutdownHookProcessDestroyer());

				int exitValue = executor.execute(commandLine);
				logger.info("コマンド実行完了[command=%s],[exitValue=%s]", this.command, exitValue);
				// CHECKSTYLE:OFF
			} catch (Exception e) {
				logger.error(e, "アプリケーション実行中に例外が発生しました。");
				e.printStackTrace();
				// CHECKSTYLE:ON
				throw new ExecuteCommandFailedException("FW-00051", e, this.command);
			}
		}
	}
}
