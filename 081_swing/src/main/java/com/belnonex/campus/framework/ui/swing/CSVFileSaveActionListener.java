/*
 * Saves a CSV data file to a location the user picks and limits the chooser to the CSV save
 * dialog's filters. When the chosen name has an Excel extension, it parses the CSV rows and writes
 * them as a workbook instead of copying the bytes. It overrides two steps of its base listener:
 * chooser creation, which also suggests a default file name, and the copy step. The sheet name,
 * header flag and optional style template are fixed at construction. The style is loaded from the
 * template on first use and then reused.
 */
package com.belnonex.campus.framework.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CFileFilter;
import com.belnonex.campus.framework.util.CSVReader;
import com.belnonex.campus.framework.util.DataFile;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.excel.ExcelUtil;
import com.belnonex.campus.framework.util.excel.style.CsvStyle;
import com.belnonex.campus.framework.util.excel.style.CsvStyleUtil;
import com.belnonex.campus.framework.util.io.FileUtil;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFileChooser;

/**
 *    CSVファイル保存アクションリスナクラス.
 */
public class CSVFileSaveActionListener extends FileSaveActionListener {

    /**
     * Stays null until getCsvStyle first parses csvStyleFile; later calls reuse it.
     */
    private CsvStyle csvStyle;

    /**
     * Optional style template; when null, getCsvStyle returns null.
     */
    private DataFile csvStyleFile;

    private boolean containsHeader;

    private String sheetName;

    /**
     * コンストラクタ
     * 
     * @param dataFile
     * @param parent 保存先を選択するJFileChooserの親
     * @param containsHeader trueの場合は先頭行のヘッダ取得
     * @param deleteOriginalDataFile 処理終了時、元ファイルを削除するか
     * @throws IllegalArgumentException
     */
    public CSVFileSaveActionListener(DataFile dataFile, Component parent,
            String sheetName, boolean containsHeader,
            boolean deleteOriginalDataFile) throws IllegalArgumentException {
        // No style template is given, so workbook output gets a null style.
        this(dataFile, null, parent, sheetName, containsHeader,
                deleteOriginalDataFile);
    }

    /**
     * コンストラクタ
     * 
     * @param dataFile
     * @param parent 保存先を選択するJFileChooserの親
     * @param containsHeader trueの場合は先頭行のヘッダ取得
     * @throws IllegalArgumentException
     */
    public CSVFileSaveActionListener(DataFile dataFile, Component parent,
            String sheetName, boolean containsHeader)
            throws IllegalArgumentException {
        // The original data file is kept after saving (deleteOriginalDataFile is false).
        this(dataFile, parent, sheetName, containsHeader, false);
    }

    /**
     * コンストラクタ
     * 
     * @param dataFile
     * @param csvStyleFile 
     * @param parent 保存先を選択するJFileChooserの親
     * @param containsHeader trueの場合は先頭行のヘッダ取得
     * @param deleteOriginalDataFile 処理終了時、元ファイルを削除するか
     * @throws IllegalArgumentException
     */
    public CSVFileSaveActionListener(DataFile dataFile, DataFile csvStyleFile,
            Component parent, String sheetName, boolean containsHeader,
            boolean deleteOriginalDataFile) throws IllegalArgumentException {
        super(dataFile, parent, deleteOriginalDataFile);
        this.sheetName = sheetName;
        this.containsHeader = containsHeader;
        this.csvStyleFile = csvStyleFile;
    }

    /**
     * CSVフィルタのみの選択
     */
    @Override
    protected JFileChooser createFileChooser(String filePath) {
        JFileChooser chooser = super.createFileChooser(filePath);
        // Removing the accept-all filter makes getChoosableFileFilters()[0] below one of the
        // filters added by SwingUtil.addFileFilter rather than the generic filter.
        chooser.setAcceptAllFileFilterUsed(false);
        SwingUtil.addFileFilter(chooser, "csvfilesavedialog", true);
        CFileFilter firstFileFilter = (CFileFilter) chooser
                .getChoosableFileFilters()[0];
        String firstExt = null;
        // Only the first extension the set's iterator returns is used, so the suggested extension
        // depends on the set's iteration order.
        for (Iterator iterator = firstFileFilter.getExtensionSet().iterator(); iterator
                .hasNext();) {
            String ext = (String) iterator.next();
            firstExt = ext;
            break;
        }
        String actualFileName = getActualFileName(filePath);
        String defaultFileName = actualFileName + "." + firstExt;
        chooser.setSelectedFile(new File(defaultFileName));
        return chooser;
    }

    @Override
    protected void copyFile(File sourceFile, File copyFile) throws IOException {
        // Targets without an Excel extension, such as a .csv name, get the base class's plain
        // copy. Only Excel targets are parsed and written as a workbook.
        if (!ExcelUtil.hasExcelExtension(copyFile.getName())) {
            super.copyFile(sourceFile, copyFile);
            return;
        }

        CSVReader csvReader = CSVReader.getCSVReaderByFilePath(sourceFile
                .getAbsolutePath());
        List<List<String>> dataList = csvReader.read();
        // The maximum row count per sheet is parsed from a message resource with Integer.valueOf,
        // so a non-numeric value throws NumberFormatException. Arguments are evaluated left to
        // right, so getCsvStyle (and its template deletion) runs after the CSV has been read.
        ExcelUtil.writeExcelFile(dataList, copyFile.getAbsolutePath(),
                sheetName, containsHeader, Integer
                        .valueOf(MessageManager
                                .getMessage("csvfilesavedialog.value.maxrownum")),
                "[BOOK]", "[SHEET]", false, getCsvStyle());
    }

    /**
     * Strips the extension. If the name holds the start key before the end key, it keeps only the
     * text between the last start key and the last end key; otherwise it returns the bare name.
     */
    protected String getActualFileName(String filePath) {
        String fileName = FileUtil
                .getFileNameWithoutExtension(new File(filePath).getName());
        String startKey = MessageManager
                .getMessage("csvfile.fixedfilenamekey.start");
        String endKey = MessageManager
                .getMessage("csvfile.fixedfilenamekey.end");
        // The check compares first occurrences but the cut uses last ones. Example with keys [ and
        // ]: x[a]y[b]z passes the check (1 < 3) and is cut between positions 5 and 7, giving b.
        if (fileName.contains(startKey) && fileName.contains(endKey)
                && fileName.indexOf(startKey) < fileName.indexOf(endKey)) {
            fileName = fileName.substring(
                    fileName.lastIndexOf(startKey) + startKey.length(), fileName
                            .lastIndexOf(endKey));
        }
        return fileName;
    }

    /**
     * CSVテンプレートファイルが存在する場合、
     * それをもとにCSV出力時のスタイルの設定を行う
     * @return スタイル情報
     */
    protected CsvStyle getCsvStyle() {
        // The template file is deleted in the finally block whether or not parsing succeeds, so
        // the first call uses it up.
        if (csvStyleFile != null && csvStyle == null) {
            try {
                csvStyle = CsvStyleUtil.getCsvStyle(csvStyleFile
                        .getAbsolutePath());
            } finally {
                deleteDataFile(csvStyleFile.getAbsolutePath());
            }
        }
        return csvStyle;
    }
}
