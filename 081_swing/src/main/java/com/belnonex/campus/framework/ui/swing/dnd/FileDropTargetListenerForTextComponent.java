/*
 * Listener that turns a file drop into text. On drop it reads the dropped file list, joins the
 * entries with commas (or keeps only the first when multiple selection is off) and replaces the
 * component's text. The drag-phase callbacks do nothing.
 */
package com.belnonex.campus.framework.ui.swing.dnd;

import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.util.List;

import javax.swing.text.JTextComponent;

/**
 * ファイルをDrad＆Dropし、ファイル名をテキストコンポーネントへ
 * 設定可能にするためのリスナクラス。
 */
public class FileDropTargetListenerForTextComponent implements DropTargetListener {

    private static final Logger logger = Logger.getLogger(FileDropTargetListenerForTextComponent.class);

    /**
     * Separator placed between joined file entries; no space follows it.
     */
    private static final String DELIMITER = ",";

    /**
     * ドラッグの受取を行うコンポーネント
     */
    private final JTextComponent comp;

    /**
     * 複数選択を可能とするか否か
     */
    private final boolean supportMulti;

    /**
     * コンストラクタ
     * 
     * @param comp
     *             ドラッグの受取を行うコンポーネント
     * @param supportMulti 複数選択を可能とするか否か
     */
    public FileDropTargetListenerForTextComponent(JTextComponent comp, boolean supportMulti) {
        this.comp = comp;
        this.supportMulti = supportMulti;
    }

    /**
     * {@inheritDoc}
     */
    public void dragEnter(DropTargetDragEvent dtde) {
    }

    /**
     * {@inheritDoc}
     */
    public void dragExit(DropTargetEvent dte) {
    }

    /**
     * {@inheritDoc}
     */
    public void dragOver(DropTargetDragEvent dtde) {
    }

    /**
     * {@inheritDoc}
     */
    public void drop(DropTargetDropEvent dtde) {
        Transferable trans = dtde.getTransferable();
        try {
            // A drop that carries no file list is neither accepted nor rejected here and leaves
            // the text unchanged.
            if (trans.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
                // The drop is accepted before getTransferData reads the dropped data.
                dtde.acceptDrop(DnDConstants.ACTION_REFERENCE);

                List fileList = (List) trans.getTransferData(DataFlavor.javaFileListFlavor);

                // ファイル一覧からテキストを作成し、コンポーネントへ設定
                comp.setText(createText(fileList));

                // Reports a finished transfer; it is reached only when reading the list and
                // setText did not throw.
                dtde.getDropTargetContext().dropComplete(true);
            }
        } catch (Exception e) {
            // Any failure while reading or setting is logged and printed, then swallowed, so the
            // component keeps its earlier text.
            logger.warn("ドロップファイルの対処中に例外が発生しました[%s]", e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * ファイル情報リストの内容を元にテキストを作成する。
     * 
     * @param fileList
     *            テキストの元となるリスト。
     * 
     * @return 作成されたテキスト。
     */
    protected String createText(List fileList) {
        
        // Each element is turned into text with toString, which for the File entries of a file
        // list gives its path.
        StringBuilder fileNames = new StringBuilder();
        
        for (int i = 0; i < fileList.size(); i++) {
            String fileName = fileList.get(i).toString();
            // The delimiter goes only between entries, so files A and B give "A,B" with no leading
            // comma.
            if (fileNames.length() > 0) {
                fileNames.append(DELIMITER);
            }
            fileNames.append(fileName);
            
            // 単一選択時に2つ以上選択されている場合は先頭データ
            // のみで返す。
            if (fileNames.length() > 0 && (!supportMulti)) {
                return fileNames.toString();
            }
        }
        return fileNames.toString();
    }

    /**
     * {@inheritDoc}
     */
    public void dropActionChanged(DropTargetDragEvent dtde) {
    }
}
