/*
 * A Swing window takes a definition file path, an optional CSV output folder and an optional
 * replacement string for line breaks. It passes them to DBDownloader and shows the CSV file that
 * DBDownloader produces in a table on a second tab. Each component is built by its getter on the
 * first call and cached in a field, so every later call returns the same instance. initialize
 * pulls in the whole tree through getMainTabbedPane. The result tab starts disabled, and the run
 * button's listener enables and selects it after execute returns and initTableWithCSVFile has
 * rebuilt the table from the returned CSV path.
 */
package com.belnonex.campus.frameworkx.db.tool.sql.download.ui.swing;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.UIManagerUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CSortTable;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.dnd.DragAndDropUtil;
import com.belnonex.campus.framework.util.CSVReader;
import com.belnonex.campus.framework.util.CharacterUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.db.tool.sql.download.DBDownloader;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * SQL定義ファイル実行結果ダウンロードツールのメイン画面<br>
 */
public class DBDownloaderTool extends JFrame {

    private static final long  serialVersionUID    = 1841986613438865557L;

    /**
     * Logger<br>
     */
    private static final Logger logger              = Logger.getLogger(DBDownloaderTool.class);

    /**
     * メインタブ<br>
     */
    private CTabbedPane         mainTabbedPane      = null;

    /**
     * メインパネル<br>
     */
    private CPanel             jContentPane        = null;


    /**
     * 実行結果パネル<br>
     */
    private CPanel             resultPanel         = null;

    /**
     * 定義ファイルラベル<br>
     */
    private CItemLabel         fileItemLabel       = null;

    /**
     * 出力フォルダラベル<br>
     */
    private CItemLabel         dirItemLabel        = null;

    /**
     * 改行コード変換後文字列ラベル<br>
     */
    private CItemLabel         convertLFtoItemLabel = null;

    /**
     * ファイル選択ボタン<br>
     */
    private CButton            fileButton          = null;

    /**
     * フォルダ選択ボタン<br>
     */
    private CButton            dirButton           = null;

    /**
     * 定義ファイルテキストボックス<br>
     */
    private CTextField         fileTextField       = null;

    /**
     * 出力フォルダテキストボックス<br>
     */
    private CTextField         dirTextField        = null;

    /**
     * 改行コード変換後文字列テキストボックス<br>
     */
    private CTextField         convertLFtoTextField = null;

    /**
     * 実行ボタン<br>
     */
    private CButton            outputButton        = null;

    /**
     * 直近実行結果テーブル
     */
    private CSortTable resultTable = null;

    /**
     * 直近実行結果テーブルスクロールペイン
     */
    private CTableScrollPane resultTableScrollPane = null;

    /**
     * 直近実行結果テーブルモデル
     */
    private DefaultTableModel resultTableModel = null;

    /**
     * Main
     * @param args String[]
     */
    public static void main(String[] args) {
        // The constructor runs initialize, so the whole component tree exists before the frame is
        // shown.
        DBDownloaderTool tool = new DBDownloaderTool();
        tool.setVisible(true);
    }

    public DBDownloaderTool() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    private void initialize() {
        // This runs before getMainTabbedPane below creates any of the labels, fields or buttons.
        UIManagerUtil.setAllFont(new Font("ＭＳ ゴシック", Font.PLAIN, 12));
        this.setTitle("DBDownloaderTool");
        // Closing the window ends the whole JVM, not just this frame.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        this.setSize(610, 450);
        // Adding the tab pane builds both tab panels and every field and button through the lazy
        // getters.
        this.add(getMainTabbedPane(), null);
        this.setResizable(false);
        this.setLocationRelativeTo(null);
        // The getters return the same cached fields that were already placed on the panel, so drag
        // and drop is attached to the visible text boxes.
        DragAndDropUtil.fileDragAndDropForTextComponent(this.getFileTextField(), true);
        DragAndDropUtil.fileDragAndDropForTextComponent(this.getDirTextField(), true);
    }

    /**
     * メインパネル<br>
     *
     * @return CPanel
     */
    private CPanel getJContentPane() {
        // The three rows sit at y = 5, 30 and 55, 25 pixels apart. Labels start at x 6, text
        // fields at x 150 and buttons at x 495.
        if (jContentPane == null) {
            jContentPane = new CPanel();
            fileItemLabel = new CItemLabel();
            fileItemLabel.setBounds(new Rectangle(6, 5, 139, 21));
            fileItemLabel.setText("定義ファイル");
            jContentPane.add(fileItemLabel, null);
            jContentPane.add(getFileTextField(), null);
            jContentPane.add(getFileButton(), null);

            dirItemLabel = new CItemLabel();
            dirItemLabel.setBounds(new Rectangle(6, 30, 139, 21));
            dirItemLabel.setText("CSV出力フォルダ");
            jContentPane.add(dirItemLabel, null);
            jContentPane.add(getDirTextField(), null);
            jContentPane.add(getDirButton(), null);

            convertLFtoItemLabel = new CItemLabel();
            convertLFtoItemLabel.setBounds(new Rectangle(6, 55, 139, 21));
            convertLFtoItemLabel.setText("改行コード変換後文字列");
            jContentPane.add(convertLFtoItemLabel, null);
            jContentPane.add(getConvertLFtoTextField(), null);
            // The run button is placed last, at y 357 near the bottom of the conditions tab.
            jContentPane.add(getOutputButton(), null);
        }
        return jContentPane;
    }

    /**
     *
     * 定義ファイルテキストボックス<br>
     *
     * @return CTextField
     */
    protected CTextField getFileTextField() {

        if (fileTextField == null) {
            fileTextField = new CTextField();
            fileTextField.setBounds(new Rectangle(150, 5, 340, 22));
            // Only the definition file is marked required. The folder and line-break fields may
            // stay empty and then are not passed on.
            fileTextField.setInputRequired(true);
        }
        return fileTextField;
    }

    /**
     * 出力フォルダテキストボックス<br>
     *
     * @return CTextField
     */
    protected CTextField getDirTextField() {

        if (dirTextField == null) {
            dirTextField = new CTextField();
            dirTextField.setBounds(new Rectangle(150, 30, 340, 22));
        }
        return dirTextField;
    }

    /**
     * 改行コード変換後文字列テキストボックス<br>
     *
     * @return CTextField
     */
    protected CTextField getConvertLFtoTextField() {

        if (convertLFtoTextField == null) {
            convertLFtoTextField = new CTextField();
            convertLFtoTextField.setBounds(new Rectangle(150, 55, 340, 22));
        }
        return convertLFtoTextField;
    }

    /**
     * ファイル選択ボタン<br>
     *
     * @return CButton
     */
    private CButton getFileButton() {

        if (fileButton == null) {
            fileButton = new CButton();
            fileButton.setBounds(new Rectangle(495, 5, 91, 22));
            fileButton.setText("ファイル");
            fileButton.addActionListener(new ActionListener() {
                /**
                 * ボタンアクション
                 */
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The chooser opens in the process's current working directory ".".
                    final JFileChooser fileChooser = new JFileChooser(".");
                    fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    fileChooser.setDialogTitle("ファイル選択");
                    int ret = fileChooser.showOpenDialog(DBDownloaderTool.this);
                    // If the user cancels or the dialog fails, the text field keeps its old value.
                    if (ret != JFileChooser.APPROVE_OPTION) {
                        return;
                    }
                    // The absolute path is stored, so later reads of the field do not depend on
                    // the working directory.
                    final String fileName = fileChooser.getSelectedFile().getAbsolutePath();
                    getFileTextField().setText(fileName);
                }
            });
        }
        return fileButton;
    }

    /**
     * フォルダ選択ボタン<br>
     *
     * @return CButton
     */
    private CButton getDirButton() {

        if (dirButton == null) {
            dirButton = new CButton();
            dirButton.setBounds(new Rectangle(495, 30, 91, 22));
            dirButton.setText("フォルダ");
            dirButton.addActionListener(new ActionListener() {
                /**
                 * ボタンアクション
                 */
                @Override
                public void actionPerformed(ActionEvent e) {
                    final JFileChooser fileChooser = new JFileChooser(".");
                    // Only folders can be picked here, because the value becomes DBDownloader's
                    // CSV output folder.
                    fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                    fileChooser.setDialogTitle("フォルダ選択");
                    int ret = fileChooser.showOpenDialog(DBDownloaderTool.this);
                    if (ret != JFileChooser.APPROVE_OPTION) {
                        return;
                    }
                    final String fileName = fileChooser.getSelectedFile().getAbsolutePath();
                    getDirTextField().setText(fileName);
                }
            });
        }
        return dirButton;
    }

    /**
     * 実行ボタン<br>
     *
     * @return CButton
     */
    private CButton getOutputButton() {
        if (outputButton == null) {
            outputButton = new CButton();
            outputButton.setBounds(new Rectangle(417, 357, 169, 25));
            outputButton.setText("実行");
            outputButton.addActionListener(new ActionListener() {
                /**
                 * ボタンアクション
                 */
                @Override
                public void actionPerformed(ActionEvent e) {
                    // 定義ファイル
                    final String filePath = getFileTextField().getText();
                    // The text of all three fields is read each time the button is clicked, so
                    // edits made after a previous run take effect.
                    final String dirPath = getDirTextField().getText();
                    final String convertLFto = getConvertLFtoTextField().getText();

                    DBDownloader tool = new DBDownloader();
                    // Only non-empty values override DBDownloader's settings. An empty field
                    // leaves whatever value the new instance already holds.
                    if (StringUtil.notEmpty(dirPath)) {
                        tool.setOutputCSVDir(dirPath);
                    }
                    if (StringUtil.notEmpty(convertLFto)) {
                        tool.setConvertLFto(convertLFto);
                    }

                    // The path must be non-empty and must exist on disk. If either check fails,
                    // the else branch logs the path and shows an error dialog, and the table and
                    // tabs stay unchanged.
                    if (!StringUtil.isEmpty(filePath) && new File(filePath).exists()) {

                        // execute returns the path of the CSV file it wrote, and that path is
                        // handed straight to initTableWithCSVFile.
                        final String resultCSVFile = tool.execute(new File(filePath).getPath());

                        // CSVファイルのテーブル化
                        initTableWithCSVFile(resultCSVFile);

                        // This dialog appears only after the table has been refilled, so the data
                        // is ready when the user dismisses it.
                        JOptionPane.showMessageDialog(null, "正常に書き出し処理が完了しました", "書き出し処理完了通知", javax.swing.JOptionPane.INFORMATION_MESSAGE);
                        // 実行結果タブの活性化
                        final CTabbedPane tabbedPane = getMainTabbedPane();
                        // 活性タブを実行結果に変更。活性化
                        tabbedPane.setEnabledComponent(getResultPanel(), true);
                        tabbedPane.setSelectedComponent(getResultPanel());
                    } else {
                        // The %s placeholder receives the rejected path.
                        logger.warn("定義ファイルを読み込めません[%s]", filePath);
                        // CharacterUtil.getLS() puts the file name on its own line in the dialog
                        // text.
                        JOptionPane.showMessageDialog(
                            null,
                            String.format("定義ファイルを読み込めません" + CharacterUtil.getLS() + "[ファイル名=%s]", filePath),
                            "定義ファイル読み込みエラー",
                            javax.swing.JOptionPane.ERROR_MESSAGE);

                    }
                }
            });
        }
        return outputButton;
    }

    /**
     * メイン画面のタブ<br>
     *
     * @return CTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        // Tab 0 holds the input conditions and tab 1 the results. Tab 1 is disabled until the run
        // button has completed a run.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.addTab("実行条件", null, getJContentPane(), null);
            mainTabbedPane.addTab("実行結果", null, getResultPanel(), null);
            mainTabbedPane.setEnabledComponent(getJContentPane(), true);
            mainTabbedPane.setEnabledComponent(getResultPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 実行結果パネル<br>
     *
     * @return CPanel
     */
    protected CPanel getResultPanel() {
        // The result panel holds only the scroll pane, and the scroll pane wraps the table.
        if (resultPanel == null) {
            resultPanel = new CPanel();
            resultPanel.add(getResultTableScrollPane());
        }
        return resultPanel;
    }

    /**
     * CSVファイルをテーブルに設定する
     *
     * @param filePath CSVファイルパス
     */
    public void initTableWithCSVFile(String filePath) {

        // 初期化
        getResultTable().removeAllRows();
        // モデルを作り直す
        resultTableModel = null;
        // removeAllRows runs on the old model. The field is then cleared, so getResultTableModel
        // creates an empty model with no columns, and the header columns of the previous CSV file
        // do not carry over.
        getResultTable().setModel(getResultTableModel());

        // CSV読み込み
        CSVReader reader = CSVReader.getCSVReaderByFilePath(filePath);
        // read returns one list of strings for each CSV line.
        List<List<String>> dataList = reader.read();
        // ヘッダ
        List<String> header = dataList.get(0);
        // The CSV file needs at least a header line. If read returns an empty list, get(0) above
        // throws IndexOutOfBoundsException.
        for (String headerColumn : header) {
            getResultTableModel().addColumn(headerColumn);
        }
        // ヘッダ以外の行
        dataList.remove(0);
        for (List<String> record : dataList) {
            // DefaultTableModel pads each row to the number of columns, filling missing cells with
            // null, or cuts it to that number, so records of a different length still load.
            getResultTableModel().addRow(record.toArray());
        }
        // ボーダーを初期化
        getResultTableScrollPane().setBorder(BorderFactory.createTitledBorder(null, String.format("実行結果[%s]件", getResultTable().getRowCount()), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, null, null));
        // カラムの見栄えを整える
        SwingUtil.adjustColumnPreferredWidths(getResultTable());
        getResultTable().repaint();
    }


    /**
     * 直近実行結果テーブル<br>
     *
     * @return CSortTable
     */
    public CSortTable getResultTable() {
        if (resultTable == null) {
            resultTable = new CSortTable();
            // The table allows whole-row selection only, because column and cell selection are
            // switched off below.
            resultTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            resultTable.setEnabled(true);
            resultTable.setOpaque(true);
            resultTable.setRequestFocusEnabled(true);
            resultTable.setColumnSelectionAllowed(false);
            resultTable.setShowGrid(true);
            resultTable.setShowHorizontalLines(true);
            resultTable.setShowVerticalLines(true);
            resultTable.setCellSelectionEnabled(false);
            resultTable.setRowSelectionAllowed(true);
            resultTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // This first model stays only until the first run. initTableWithCSVFile swaps in a new
            // model on every run.
            resultTable.setModel(getResultTableModel());
            // AUTO_RESIZE_OFF keeps column widths as set and lets the scroll pane show a
            // horizontal scrollbar.
            resultTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        }
        return resultTable;
    }

    /**
     * 直近実行結果スクロールペイン<br>
     *
     * @return CTableScrollPane
     */
    protected CTableScrollPane getResultTableScrollPane() {
        if (resultTableScrollPane == null) {
            resultTableScrollPane = new CTableScrollPane();
            // At 580 by 370 the scroll pane fills most of the 610 by 450 frame.
            resultTableScrollPane.setBounds(new Rectangle(10, 10, 580, 370));
            resultTableScrollPane.setViewportView(getResultTable());
        }
        return resultTableScrollPane;
    }

    /**
     *
     * 直近実行結果テーブルモデル<br>
     *
     * @return DefaultTableModel
     */
    protected DefaultTableModel getResultTableModel() {
        // The model is created again whenever initTableWithCSVFile has set this field to null,
        // which gives every run a fresh model.
        if (resultTableModel == null) {
            resultTableModel = new DefaultTableModel();
        }
        return resultTableModel;
    }


}
