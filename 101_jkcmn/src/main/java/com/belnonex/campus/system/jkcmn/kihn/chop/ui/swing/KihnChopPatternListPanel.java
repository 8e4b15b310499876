/*
 * Shows the names of all output patterns in a single-selection list and passes the chosen pattern
 * to the detail panel. setPatternList fetches the patterns from JOpptnAppService, keeps them in
 * jopptnList and adds each name to the list model in the same order, so row i of the list is
 * pattern i. The list is built on its first access, which happens during construction, so the
 * service is queried then. The detail panel arrives through its setter and must be set before
 * either selection method runs.
 */
package com.belnonex.campus.system.jkcmn.kihn.chop.ui.swing;

import com.belnonex.campus.domain.JOpptn;
import com.belnonex.campus.domain.jkysy.app.JOpptnAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * <P>
 * 出力パターン設定保守画面の、パターンリスト表示用グループボックスです。
 * </P>
 *
 */
public class KihnChopPatternListPanel extends CPanel implements StateClearable,
MessageViewerSettable {
	private static final Logger logger = Logger.getLogger(KihnChopPatternDetailPanel.class);

	private static final long serialVersionUID = 6716559029873711432L;

	/** パターンリストのスクロールペイン */
	private CScrollPane patternListScrollPane;
	/** 出力パターンリスト */
	private JList patternList;
	/** 出力パターン詳細設定用パネル */
	private KihnChopPatternDetailPanel kihnChopPatternDetailPanel;
	/** 出力パターンリスト */
	private List<JOpptn> jopptnList = new ArrayList<JOpptn>();
	/** 出力パターンを保持する リストモデル */
	private DefaultListModel jopptnListModel = new DefaultListModel();

	/**
	 * Default constructor
	 */
	public KihnChopPatternListPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 */
	private void initialize() {
		this.setSize(new Dimension(230, 329));
		this.setPreferredSize(new Dimension(230, 297));
		this.setTitleLetter(MessageManager.getMessage(this.getLocale(), "kihnchop.pattern.list"));
		// Adding the scroll pane creates the list, which loads the patterns from the service.
		this.add(getPatternListScrollPane(), null);
	}

	/**
	 * 自身のコンポーネントを初期化します
	 */
	public void clear() {
	}

	/**
	 * メッセージビューアを設定します
	 * @param messageViewer
	 */
	public void setMessageViewer(MessageViewer messageViewer) {
	}

	/**
	 * This method initializes patternListScrollPane
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
	 */
	private CScrollPane getPatternListScrollPane() {
		if (patternListScrollPane == null) {
			patternListScrollPane = new CScrollPane();
			patternListScrollPane.setSize(new Dimension(212, 302));
			patternListScrollPane.setPreferredSize(new Dimension(212, 270));
			patternListScrollPane.setViewportView(getPatternList());
			patternListScrollPane.setLocation(new Point(9, 18));
		}
		return patternListScrollPane;
	}

	/**
	 * This method initializes patternList
	 *
	 * @return javax.swing.JList
	 */
	public JList getPatternList() {
		if(patternList == null) {
			// The model is filled before the JList is built on it.
			setPatternList();
			patternList = new JList(getJopptnListModel());
			patternList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); //シングル選択
		}
		return patternList;
	}

	/**
	 * 出力パターンリストを設定します
	 * サービスから取得した出力パターンのパターン名を元に設定されます
	 */
	public void setPatternList() {
		// Old names are removed first so that a reload does not duplicate rows; jopptnList is then
		// replaced by the service result.
		getJopptnListModel().clear();
    	JOpptnAppService service = (JOpptnAppService)ApplicationServiceRegistry.getServiceObject(JOpptnAppService.class);
    	jopptnList = service.findJOpptnList();

    	for( JOpptn jopptn : jopptnList){
    		getJopptnListModel().addElement(jopptn.getPtnname());
    	}
	}

	/**
	 * リスト上で現在選択されている行のパターンの複製を、詳細設定用パネルに設定します。
	 */
	public void selectNowSelectedRowJOpptn() {

		// -1 means no row is selected, and in that case the method does nothing.
		int selectedRow = getSelectedJOpptnIndex();
		if (selectedRow < 0) {
			return;
		}
		JOpptn jopptn = new JOpptn();
		try {
			// The detail panel receives a copy made by PropertyUtils.copyProperties, not the
			// object held in jopptnList. The copy is shallow, so nested values such as the item
			// collection stay shared. If copying fails, the error is logged and the partly filled
			// copy is still passed on.
			PropertyUtils.copyProperties(jopptn,getJopptnList().get(selectedRow));
		} catch (Exception e) {
			logger.fatal(e, "出力パターンプロパティのコピー処理で異常が発生しました");
		}

		getKihnChopPatternDetailPanel().setSelectJOpptn(jopptn);
	}

	/**
	 * 指定されたパターンと同じパターン名のパターンをリスト上で選択状態にします。
	 * @param newJOpptn パターン
	 */
	public void selectJOpptn(JOpptn newJOpptn) {
		// Matches by pattern name only: the first equal name wins, and the list's own object, not
		// a copy, is loaded into the detail panel. Nothing changes when no name matches.
		for (int i = 0; i < getJopptnList().size(); i++) {
			JOpptn jopptn = (JOpptn)getJopptnList().get(i);
			if (jopptn.getPtnname().equals(newJOpptn.getPtnname())) {
				getKihnChopPatternDetailPanel().setSelectJOpptn(jopptn);
				getPatternList().setSelectedIndex(i);
				break;
			}
		}
	}

	/**
	 * 選択されている行のインデックスを返します
	 * @return 選択行のインデックス（未選択時は -1）
	 */
	public int getSelectedJOpptnIndex() {
		return getPatternList().getSelectedIndex();
	}

	/**
	 * 出力パターン詳細設定用パネルオブジェクトを取得します
	 * @return kihnChopPatternDetailPanel
	 */
	public KihnChopPatternDetailPanel getKihnChopPatternDetailPanel() {
		return kihnChopPatternDetailPanel;
	}

	/**
	 * 出力パターン詳細設定用パネルオブジェクトを設定します
	 * @param kihnChopPatternDetailPanel
	 */
	public void setKihnChopPatternDetailPanel(
			KihnChopPatternDetailPanel kihnChopPatternDetailPanel) {
		this.kihnChopPatternDetailPanel = kihnChopPatternDetailPanel;
	}

	/**
	 * 出力パターンのリストを返します
	 * @return jopptnList
	 */
	public List<JOpptn> getJopptnList() {
		return jopptnList;
	}

	/**
	 * 出力パターンのリストを設定します
	 * @param jopptnList
	 */
	public void setJopptnList(List<JOpptn> jopptnList) {
		// Replaces the objects without touching the list model, so rows and objects stay aligned
		// only if the new list has the same order and length.
		this.jopptnList = jopptnList;
	}

	/**
	 * 出力パターンを保持するリストモデルを返します
	 * @return
	 */
	private DefaultListModel getJopptnListModel(){
		return jopptnListModel;
	}
}
