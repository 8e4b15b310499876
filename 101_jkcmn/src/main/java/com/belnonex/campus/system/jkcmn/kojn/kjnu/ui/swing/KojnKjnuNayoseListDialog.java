/*
 * Shows a fixed list of JAgmtr rows in a single-selection table with five columns, and opens a
 * person-detail function for the chosen row. The list is stored by the constructor and handed to
 * the table in initialize. The table's select button and a row double-click both call selected,
 * which builds a JKysykBaseResponse holding the row's kysykNo, passes it to the panel of a
 * CooperativeFunctionDialog, and shows that dialog modally only when the panel accepts it. The
 * close button disposes this dialog.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunctionDialog;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.ListSelectionModel;

/**
 * 名寄リストダイアログ。
 */
public class KojnKjnuNayoseListDialog extends CDialog implements CListSelectedListener {
    private static final long serialVersionUID = -2045115700745891389L;
	/** 名寄コンテンツペイン */
	private CPanel nayoseListContentPane;
    /** 名寄一覧スクロールペイン。 */
    private CTableScrollPane nayoseListDispTableScrollPane;
    /** 名寄一覧。 */
    private CListTable<JAgmtr> nayoseListDispTable;
    /** 閉じるボタン */
    private CButton closeButton;
    /** 名寄リスト。 */
    private List<JAgmtr> nayoseList = null;
    /** 列サイズ */
    private final static int[] COLSIZE = { 10, 100, 220, 150, 100 };
    /** 個人詳細照会機能の識別ID */
    private static final String KOJN_SYOKAI = "KojnKjnr";

    /**
     * コンストラクタ。
     * @param nayoseList 名寄リスト
     */
    public KojnKjnuNayoseListDialog(List<JAgmtr> nayoseList) {
    	// The list is stored before initialize, because initialize passes it to the table.
    	setNayoseList(nayoseList);
        initialize();
    }

    /**
     * コンストラクタ
     * @param owner 親フレーム
     */
    public KojnKjnuNayoseListDialog(Frame owner, List<JAgmtr> nayoseList) {
        // Same as the other constructor but attaches the dialog to the given owner frame.
        super(owner);
        setNayoseList(nayoseList);
        initialize();
    }

    /**
     * 初期化。
     */
    protected void initialize() {
        // Fixed 620x290 size holding the 588x208 table area and the close button beneath it.
        setSize(620, 290);
        setResizable(false);
        setTitle(MessageManager.getMessage("kojnkjnu.nayoselist.dialog.title", new Object[0]));
        setContentPane(getNayoseListContentPane());
        // Fills the table from the list stored by the constructor.
        getNayoseListDispTable().setDataList(getNayoseList());
        getNayoseListDispTable().setColumnWidth(COLSIZE);
    }

    /**
     * 名寄コンテンツペイン
     * @return 名寄コンテンツペイン
     */
    protected CPanel getNayoseListContentPane() {
    	if (nayoseListContentPane == null) {
    		nayoseListContentPane = new CPanel();
    		nayoseListContentPane.add(getNayoseListDispTableScrollPane(), null);
    		nayoseListContentPane.add(getCloseButton(), null);
    	}
    	return nayoseListContentPane;
    }

    /**
     * 名寄一覧スクロールペイン。
     * @return 名寄一覧スクロールペイン
     */
    protected CTableScrollPane getNayoseListDispTableScrollPane() {
        if (nayoseListDispTableScrollPane == null) {
            nayoseListDispTableScrollPane = new CTableScrollPane();
            // The table area ends at y=220 (12 + 208); the close button starts just below at
            // y=224.
            nayoseListDispTableScrollPane.setBounds(new Rectangle(12, 12, 588, 208));
            nayoseListDispTableScrollPane.setViewportView(getNayoseListDispTable());
        }
        return nayoseListDispTableScrollPane;
    }

    /**
     * 名寄一覧
     * @return 名寄一覧
     */
    protected CListTable<JAgmtr> getNayoseListDispTable() {
        if (nayoseListDispTable == null) {
        	nayoseListDispTable = new CListTable<JAgmtr>();
            // The first column is a select button that reports to this dialog's selected method.
            nayoseListDispTable.addSelectButton("", "select", new CListSelectedListener[] { this });
            nayoseListDispTable.addItem("jKysyk.kysykNo", "kysykNo");
            // The department column is computed per row from the row's ksetticd and its five
            // ksyzkcd codes through SyozkUtil.getSzknamR.
            nayoseListDispTable.addItem("title.syozk", new DefaultPropertyOperator<JAgmtr>(""){
                @Override
                public Object getProperty(JAgmtr data) {
                	return SyozkUtil.getSzknamR(data.getKsetticd(), data.getKsyzkcd1(),
                                                data.getKsyzkcd2(), data.getKsyzkcd3(),
                                                data.getKsyzkcd4(), data.getKsyzkcd5());
                }
            });
            // Shows mibunCd as a code of KubunCommon.CODE_KYOUINMIBUN, and the next column shows
            // zaisykkn as a ZAISYOKU kubun by name.
            nayoseListDispTable.addCodeItem("jKysyk.mibunCd", "mibunCd", KubunCommon.CODE_KYOUINMIBUN);
            nayoseListDispTable.addKubunItem("jKysyk.zaisykkn", "zaisykkn", KubunJkcmnCategory.ZAISYOKU, KubunDisplayType.NAME);

        	// The five widths follow the column order: select button, kysykNo, department,
        	// mibunCd, zaisykkn.
        	nayoseListDispTable.setColumnWidth(COLSIZE);
        	nayoseListDispTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        	// 行ダブルクリックで個人詳細照会機能を起動
        	nayoseListDispTable.addListDClickListener(this);

        }
        return nayoseListDispTable;
    }

	/**
	 * 閉じるボタン
	 * @return 閉じるボタン
	 */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setMessage("button.close");
			// Right edge at 601 (526 + 75) lines up with the table area's right edge at 600.
			closeButton.setBounds(new Rectangle(526, 224, 75, 24));
			closeButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Closes only this dialog; no selection is returned.
					dispose();
				}
			});
		}
		return closeButton;
	}

	/**
	 * 名寄リストを取得します。
	 * @return 名寄リスト
	 */
	protected List<JAgmtr> getNayoseList() {
		return nayoseList;
	}

	/**
	 * 名寄リストをセットします。
	 * @param nayoseList 名寄リスト
	 */
	protected void setNayoseList(List<JAgmtr> nayoseList) {
		this.nayoseList = nayoseList;
	}

	public void selected(CListSelectedEvent event) {

        // 選択データの取得
        int selectedRow = event.getModelIndex();
        // The event's model index picks the row's JAgmtr from the table data.
        JAgmtr jagmtr = getNayoseListDispTable().getData(selectedRow);

        // KOJN_SYOKAI selects which function the dialog hosts; the frame containing this dialog is
        // its parent.
        CooperativeFunctionDialog<JKysykBaseResponse> dialog = new CooperativeFunctionDialog<JKysykBaseResponse>(KOJN_SYOKAI,
        															SwingUtil.getParentFrame(this));

        JKysykBaseResponse res = new JKysykBaseResponse();
        // Only the staff number is passed on; the detail panel is expected to locate the record
        // from it.
        res.setKysykNo(jagmtr.getKysykNo());
        // The hosted panel must be a KojnKjnuPanel; when it rejects the response, the dialog is
        // never shown.
        if (!((KojnKjnuPanel) dialog.getPanel()).setKojnkjnuCooperative(res)) {
        	return;
        }

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Modal is set before setVisible, so setVisible blocks until the detail dialog closes.
        dialog.setModal(true);
        dialog.setVisible(true);
	}

}
