/*
 * Shows an attached file as a link label that can sit in a table cell; clicking the link opens the
 * downloaded file with the default application through RuntimeUtil. The label shows the file name
 * after converter.reconvert, while fileName keeps the name as it was passed in. As a table cell it
 * cannot be edited, and rendering only moves its text position to fit the row.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.TableCellComponent;
import com.belnonex.campus.framework.ui.swing.component.LinkClickedEvent;
import com.belnonex.campus.framework.ui.swing.component.LinkClickedListener;
import com.belnonex.campus.framework.ui.swing.component.LinkLabel;
import com.belnonex.campus.framework.util.DataFile;
import com.belnonex.campus.framework.util.RuntimeUtil;
import com.belnonex.campus.framework.util.io.FileNameConverter;

import java.awt.Component;

import javax.swing.JTable;

/** 添付ファイルを表示し、クリックするとそのファイルを既定のアプリケーションで開くようにしたリンクラベルです。
 * 
 * @see DataFile
 * @see RuntimeUtil
 * 
 */
public class AttachedFileLinkLabel extends LinkLabel implements TableCellComponent {
    private static final long serialVersionUID = -7305784408903238018L;

    /** 表示用のファイル名を保持します。 */
    private String fileName;

    /** 実際のダウンロード済みファイルを保持します。 */
    private DataFile attachedFile;

    /** このコンストラクタを呼び出すことにより、リンクラベルの表示と、リンクがクリックされた場合の挙動が設定されます。
     * 
     * @param converter 表示用添付ファイル名変換クラス
     * @param fileName 表示用添付ファイル名称
     * @param attachedFile 実際のダウンロード済み添付ファイル
     * @see FileNameConverter#reconvert(String)
     */
    public AttachedFileLinkLabel(FileNameConverter converter, String fileName, final DataFile attachedFile) {
        super(converter.reconvert(fileName));
        // Stores the name as passed in, not the reconverted text shown on the label. Since the
        // field is private here, a later setFileName updates only this field and leaves the
        // displayed text unchanged.
        setFileName(fileName);
        setAttachedFile(attachedFile);
        this.addLinkClickedListener(new LinkClickedListener() {
            public void linkClicked(LinkClickedEvent e) {
                // The file is fetched through getAttachedFile at click time rather than from the
                // constructor argument, so a later setAttachedFile changes which file opens. If it
                // is null at that moment, the getAbsolutePath call throws a NullPointerException.
                RuntimeUtil.openFileWithDefaultApplication(getAttachedFile().getAbsolutePath());
            }
        });
    }

    /**
     * 表示用のファイル名を取得します。
     * @return 表示用のファイル名
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * 表示用のファイル名を変更します。
     * @param fileName 表示用のファイル名
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * 実際のダウンロード済みファイルを取得します。
     * @return 実際のダウンロード済みファイル
     */
    public DataFile getAttachedFile() {
        return attachedFile;
    }

    /**
     * 実際のダウンロード済みファイルを設定します。
     * @param attachedFile 実際のダウンロード済みファイル
     */
    public void setAttachedFile(DataFile attachedFile) {
        this.attachedFile = attachedFile;
    }

    /**
     * 添付用ファイル名称のリンクラベルは、編集不能なので常にnullを返します。
     * <PRE>
     * 添付ファイル名称のリンクラベルは、クリックするとファイルを開くだけなので、
     * 編集の必要はありません。
     * </PRE>
     * @see javax.swing.table.TableCellEditor#getTableCellEditorComponent(javax.swing.JTable, java.lang.Object, boolean, int, int)
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        return null;    // 常にnullを返します。
    }

    /**
     * 添付ファイル名称のリンクラベルは、テーブルのセルサイズに合わせて描画の位置調整だけ行います。
     * <PRE>
     * テキストの描画位置をテーブルの左余白と行の高さに合わせて設定し、再描画します。
     * </PRE>
     * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // The x value is the table's left inset, and y is half of row height plus text height; for
        // a 20-pixel row and 12-pixel text, y is (20 + 12) / 2 = 16.
        getPos().setLocation(table.getInsets().left, (table.getRowHeight() + getTextHeight()) / 2);
        repaint();
        return null;
    }

    /**
     * リンクラベルにつきましては常に編集中でもないので、常にfalseを返します。
     * @see javax.swing.CellEditor#stopCellEditing()
     */
    public boolean stopCellEditing() {
        return false;   // 編集中なし。
    }

}
