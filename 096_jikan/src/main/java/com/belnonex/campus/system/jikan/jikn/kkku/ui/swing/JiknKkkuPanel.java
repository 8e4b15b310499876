/*
 * Swing screen for editing which classrooms belong to an opening affiliation chosen from a code
 * combo box. Pressing the commit button beside the combo loads that affiliation's classrooms from
 * JiknKkkuAppService into kaisyoList, the working list that every later step shares. That list is
 * sorted and grouped into a campus, building and classroom-type tree with row counts, and the
 * table shows the rows that match the selected tree node. The add button grows the list from a
 * classroom search, each row's delete button shrinks it, and the update button sends it whole to
 * updateJKkkst. setInitComponentEnable switches between a selection mode, where only the combo and
 * its commit button work, and an edit mode for everything else. Clear and the reset button return
 * to selection mode, and the list is fetched again on the next commit.
 */
package com.belnonex.campus.system.jikan.jikn.kkku.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.KKkkst;
import com.belnonex.campus.domain.KKkkstPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KyositcdVariousPanel;
import com.belnonex.campus.system.jikan.jikn.kkku.app.JiknKkkuAppService;
import com.belnonex.campus.system.jikan.jikn.kkku.bean.JiknKkkuKyostRequest;
import com.belnonex.campus.system.jikan.jikn.kkku.bean.JiknKkkuRequest;
import com.belnonex.campus.system.jikan.jikn.kkku.bean.JiknKkkuResponse;
import com.belnonex.campus.system.jikan.util.PrimeUtil;
import com.belnonex.campus.system.jikan.util.SystemProperty;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * 時間管理システム_時間_学科区分マスタメインパネル
 * 
 */
public class JiknKkkuPanel extends CPanel implements StateVerifiable {

	/**serialVersionUID*/
	private static final long serialVersionUID = -703598471637116226L;

	/**
	 * 開講所属クラス
	 */
	public static class Kaisyo {
		
		/**
		 * Display text for the root node; unlike the other node classes it holds the plain code
		 * name, with no classroom count.
		 */
		private String name;
		
		/**
		 * Affiliation code, taken in createKkkuTree from the code number of the Code selected in
		 * the combo box.
		 */
		private String kaisyocd;

		public Kaisyo(String name, String kaisyocd) {
			this.name = name;
			this.kaisyocd = kaisyocd;
		}

		public String getName() {
			return name;
		}

		public String getKaisyocd() {
			return kaisyocd;
		}
	}
	
	/**
	 * キャンパスクラス
	 */
	public static class Campus {
		
		/**
		 * Label built in createKkkuTree from the campus code name and the number of rows in
		 * kaisyoList on that campus.
		 */
		private String name;
		
		/**
		 * Campus code used, through the tree node, to filter kaisyoList down to this campus.
		 */
		private String campuscd;

		public Campus(String name, String campuscd) {
			this.name = name;
			this.campuscd = campuscd;
		}

		public String getName() {
			return name;
		}

		public String getCampuscd() {
			return campuscd;
		}
	}

	/**
	 * 建屋クラス
	 */
	public static class Tateya {
		
		/**
		 * Label with the building's code name and the number of rows in kaisyoList for that campus
		 * and building.
		 */
		private String name;
		
		/**
		 * The owning campus code is kept with the building code because counting and filtering
		 * match on the pair, not on the building code alone.
		 */
		private String campuscd;

		private String tateyacd;

		public Tateya(String name, String campuscd, String tateyacd) {
			this.name = name;
			this.campuscd = campuscd;
			this.tateyacd = tateyacd;
		}

		public String getName() {
			return name;
		}

		public String getCampuscd() {
			return campuscd;
		}

		public String getTateyacd() {
			return tateyacd;
		}
	}

	/**
	 * 教室種別クラス
	 */
	public static class Kystsb {
		
		/**
		 * Label with the classroom-type code name and the count of rows of that type in this
		 * campus and building.
		 */
		private String name;
		
		/**
		 * Campus and building codes are carried along with the type so that the node holds the
		 * full three-code key that getKaisyoKyost matches on.
		 */
		private String campuscd;
		
		private String tateyacd;
		
		private String kystsb;		
		
		public Kystsb(String name, String campuscd, String tateyacd,
				String kystsb) {
			this.name = name;
			this.campuscd = campuscd;
			this.tateyacd = tateyacd;
			this.kystsb = kystsb;
		}

		public String getName() {
			return name;
		}

		public String getCampuscd() {
			return campuscd;
		}

		public String getTateyacd() {
			return tateyacd;
		}

		public String getKystsb() {
			return kystsb;
		}
	}

	/** logger */
	private static final Logger logger = Logger.getLogger(JiknKkkuPanel.class);

	/** 開講所属項目ラベル */
	private CItemLabel kaisyoItemLabel;
	
	/** 教室項目ラベル */
	private CItemLabel kyostItemLabel;
	
	/** 開講所属コンボボックス */
	private CodeComboBox kaisyoComboBox;

	 /** 開講所属登録ボタン */
	private CButton kaisyoCommitButton;

	/** 基本情報パネル */
	private CPanel kihonInfoPanel;
	
	/** 教室情報パネル */
	private CPanel kyostFindPanel;
	
	/** メインのパネル */
	private CPanel mainPanel;

	/** タブのパネル */
	private CTabbedPane kkkuTabbedPane;

	/** 開講所属関連教室リスト */
	private CTableScrollPane  kyostTableScrollPane;

	/** 時間管理学科組織設定ツリーパネル */
	private CScrollPane  kkkuTreeScrollPane;
	
	/** 時間管理学科組織設定ツリーパネル */
	private CPanel  henseiTreePanel;

	/**　開講所属関連教室リストパネル　*/
	private CPanel kyostListPanel;

	/** 登録ボタン */
	private CButton updateButton;

	/** リセットボタン */
	private CButton cancelButton;

	/** 開講所属関連教室リスト */
	private CListTable<JiknKkkuResponse> kyostListTable;
	
	/** JTree */
	private JTree kkkuTree;
	
	/** 教室指定パネル */
	private KyositcdVariousPanel kyositcdVariousPanel;
	
	/** 追加ボタン*/
	private CButton kyostAddButton;
	
	/** 初期データリスト*/
	private List<JiknKkkuResponse> kaisyoList;
	
	/** ツリーの選択イベントリスナー */
	private TreeSelection treeSelectionLisner = new TreeSelection();
	
	/** 前回選択ツリーノード */
	private JiknKkkuTreeNode beforeNode;
	
	/**
	 * Top strip that holds the affiliation selector and the classroom search field, with a title
	 * taken from the message resources.
	 */
	private CPanel basePanel;
	
	/**
	 * コンストラクタ
	 */
	public JiknKkkuPanel() {
		
		// Every child component is created through the lazy getters that initialize reaches from
		// the tabbed pane.
		initialize();
	}
	
	/**
	 * 画面コンポーネントを初期化する
	 */
	private void initialize() {
		
		this.setSize(new Dimension(952, 573));
		//初期化
		this.add(getKkkuTabbedPane(), null);
		// The screen starts in selection mode: only the affiliation combo and its commit button
		// work, and the tree, table and edit buttons stay disabled or hidden until an affiliation
		// is committed.
		setInitComponentEnable(false);
	}
	
	private CPanel getBasePanel() {
		if(basePanel == null) {
			basePanel = new CPanel();
			basePanel.setLocation(new Point(9, 6));
			basePanel.setSize(new Dimension(768, 45));
			basePanel.add(getKihonInfoPanel(), null);
			basePanel.add(getKyostFindPanel(), null);
			basePanel.setTitleLetterMessage(MessageManager.getMessage("JiknKkku.titleLetter.base"));
		}
		return basePanel;
	}
	/**
	 * The combo and its commit button always get the opposite state of the tree, table, add,
	 * update and reset controls. So false means choose an affiliation and true means edit its
	 * classrooms. In selection mode the tree and table are hidden as well as disabled.
	 */
	protected void setInitComponentEnable(boolean enabled) {
		// 開講所属選択
		getKaisyoComboBox().setEnabled(!enabled);
		getKaisyoCommitButton().setEnabled(!enabled);
		// 開講所属ツリー
		getHenseiTreePanel().setEnabledAllComponents(enabled);
		getKkkuTree().setVisible(enabled);
		getKyostListPanel().setEnabledAllComponents(enabled);
		getKyostTableScrollPane().setVisible(enabled);
		getKyostTable().setVisible(enabled);
		// 登録ボタン/リセットボタン
		getCancelButton().setEnabled(enabled);
		getUpdateButton().setEnabled(enabled);
		// 追加ボタン
		getKyostAddButton().setEnabled(enabled);
		getKyositcdVariousPanel().setEnabledAllComponents(enabled);
	}

	/**
	 * 画面で入力された内容をリセットする
	 *
	 */
	@Override
	public void clear() {
		super.clear();
		// エラーメッセージをクリアする。
		getMessageViewer().clear();
		// Return to selection mode and drop the tree: its children are removed and it is detached
		// from its scroll pane, and actionKkkuTree puts it back. kaisyoList itself is replaced on
		// the next commit-button press.
		setInitComponentEnable(false);
		getRootNode().removeAllChildren();
		getKkkuTreeScrollPane().setViewportView(null);
		// Forget the last selected node, because it belonged to the tree that was just emptied.
		setBeforeNode(null);
	}
	
	/**
	 * 開講所属履歴のタブのパネルを表示する
	 * 
	 * @return 開講所属履歴のタブのパネル
	 */
	protected CTabbedPane getKkkuTabbedPane() {
		if (kkkuTabbedPane == null) {
			kkkuTabbedPane = new CTabbedPane();
			kkkuTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
			// 基本情報 入力タブ
			kkkuTabbedPane.addTab(SystemProperty.MESSAGE.TABTITLE_CONDITION.toString(),null, getMainPanel(), null);
		}
		return kkkuTabbedPane;
	}
	
	/**
	 * メインパネルを表示する
	 * 
	 * @return メインパネルのインスタンス
	 */
	protected CPanel getMainPanel() {
		// Building the main panel builds every other component through its lazy getter, so the
		// order of these adds decides the creation order.
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.setBevelBorder(true);
			mainPanel.add(getBasePanel(), null);
			mainPanel.add(getHenseiTreePanel(), null);
			mainPanel.add(getKyostAddButton(), null);
			mainPanel.add(getKyostListPanel(), null);
			mainPanel.add(getUpdateButton(), null);
			mainPanel.add(getCancelButton(), null);
		}
		return mainPanel;
	}
	
	/**
	 * 基本情報パネルを表示する
	 * 
	 * @return 基本情報パネルのインスタンス
	 */
	protected CPanel getKihonInfoPanel() {
		if (kihonInfoPanel == null) {
			kihonInfoPanel = new CPanel();
			kihonInfoPanel.setBounds(new Rectangle(6, 15, 255, 21));
			kaisyoItemLabel = new CItemLabel();
			kaisyoItemLabel.setBounds(new Rectangle(0, 0, 81, 21));
			kaisyoItemLabel.setMessage(SystemProperty.MESSAGE.ILABEL.append("kaisyo").toString());
			kihonInfoPanel.add(kaisyoItemLabel, null);
			// The label has to exist before getKaisyoComboBox runs, because the combo takes its
			// name from the label's text.
			kihonInfoPanel.add(getKaisyoComboBox(), null);
			kihonInfoPanel.add(getKaisyoCommitButton(), null);
		}
		return kihonInfoPanel;
	}
	/**
	 * 教室情報パネルを表示する
	 * 
	 * @return 教室情報パネルのインスタンス
	 */
	protected CPanel getKyostFindPanel() {
		if (kyostFindPanel == null) {
			kyostFindPanel = new CPanel();
			kyostFindPanel.setBounds(new Rectangle(310, 15, 441, 21));
			kyostItemLabel = new CItemLabel();
			kyostItemLabel.setBounds(new Rectangle(0, 0, 81, 21));
			kyostItemLabel.setMessage(SystemProperty.MESSAGE.ILABEL.append("kyost").toString());
			kyostFindPanel.add(kyostItemLabel, null);
			kyostFindPanel.add(getKyositcdVariousPanel(), null);
		}
		return kyostFindPanel;
	}
	/**
	 * 開講所属コンボボックスを表示する
	 * 
	 * @return 開講所属コンボボックス
	 */
	private CodeComboBox getKaisyoComboBox() {
		if (kaisyoComboBox == null) {
			kaisyoComboBox = new CodeComboBox();
			kaisyoComboBox.setBounds(new Rectangle(87, 0, 141, 21));
			kaisyoComboBox.setCodeCategory(KubunKyomu.CODE_KAIKOSYOZOKU);
			kaisyoComboBox.setMappingPropertyName("kaisyocd");
			kaisyoComboBox.setName(kaisyoItemLabel.getText());
			// No blank first entry is offered, and the input-required flag set next is what verify
			// checks.
			kaisyoComboBox.setDisplayFirstEmptyItem(false);
			kaisyoComboBox.setInputRequired(true);
		}
		return kaisyoComboBox;
	}
	
	/**
	 * 開講所選択決定ボタンを表示する
	 *
	 * @return 確・決定ボタン
	 */
	protected CButton getKaisyoCommitButton() {
		if (kaisyoCommitButton == null) {
			kaisyoCommitButton = new CButton();
			kaisyoCommitButton.setBounds(new Rectangle(234, 0, 21, 21));
			kaisyoCommitButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage(getLocale(), "JiknKkku.img.input"))));
			kaisyoCommitButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// エラーメッセージをクリアする。
					getMessageViewer().clear();
					// verify checks only the affiliation combo; if it fails, the error dialog is
					// shown and the screen stays in selection mode.
					if (!verify(getMessageViewer())) {
						SwingUtil.showErrorInfoDialog(JiknKkkuPanel.this);
						return;
					}
					// Order matters here: switch to edit mode, load kaisyoList from the service,
					// then build the tree, since tree building sorts and groups the freshly loaded
					// list.
					setInitComponentEnable(true);
					getMessageViewer().clear();
					setKyostList();
					actionKkkuTree();
					// After the tree is built, the table is set to show every loaded classroom.
					getKyostTable().setDataList(kaisyoList);
				}
			});
		}
		return kaisyoCommitButton;
	}
	/**
	 * 初期リスト作成
	 */
	protected void setKyostList() {

		// Replaces the working list with the service result for the selected affiliation, each row
		// given its joined equipment names; any unsaved adds or deletes made before are dropped.
		kaisyoList = getAddSetub(findKaikouList());
	}
	
	/**
	 * リスト設備名称取得
	 */
	protected List<JiknKkkuResponse> getAddSetub(List<JiknKkkuResponse> list) {
		/** 取得リスト*/
		List<JiknKkkuResponse> convList = new ArrayList<JiknKkkuResponse>();
		
		// Each row is changed in place through setSetubcds and also put into the new list, so the
		// returned list and the argument hold the same row objects.
		for(JiknKkkuResponse item:list){
			
			/** 設備コード*/
			item.setSetubcds(getSetubcds(item));
			
			convList.add(item);
		}
		return convList;
	}
	/**
	 * 設備コードの設備名称取得
	 */
	protected String getSetubcds(JiknKkkuResponse item) {
		/** 設備コード*/
		String setubcds = null;
		// Joins the names of up to five equipment codes with ", " in slot order, skipping null
		// slots, and returns null when all five are null. Example: slot 1 null, slot 2 A and slot
		// 4 B give "" plus the name of A, then ", " plus the name of B, which is "nameA, nameB".
		if(item.getSetubcd1() != null) {
			setubcds = CodeUtil.getCodnamR(KubunCommon.CODE_SETSUBI, item.getSetubcd1());
		}
		if(item.getSetubcd2() != null) {
			// The first non-null slot starts from an empty string so that no leading separator is
			// written; each later slot puts ", " in front of its name.
			if(setubcds != null) {
				setubcds = setubcds + ", ";
			} else {
				setubcds = "";
			}
			setubcds = setubcds + CodeUtil.getCodnamR(KubunCommon.CODE_SETSUBI, item.getSetubcd2());
		}
		if(item.getSetubcd3() != null) {
			if(setubcds != null) {
				setubcds = setubcds + ", ";
			} else {
				setubcds = "";
			}
			setubcds = setubcds + CodeUtil.getCodnamR(KubunCommon.CODE_SETSUBI, item.getSetubcd3());
		}
		if(item.getSetubcd4() != null) {
			if(setubcds != null) {
				setubcds = setubcds + ", ";
			} else {
				setubcds = "";
			}
			setubcds = setubcds + CodeUtil.getCodnamR(KubunCommon.CODE_SETSUBI, item.getSetubcd4());
		}
		if(item.getSetubcd5() != null) {
			if(setubcds != null) {
				setubcds = setubcds + ", ";
			} else {
				setubcds = "";
			}
			setubcds = setubcds + CodeUtil.getCodnamR(KubunCommon.CODE_SETSUBI, item.getSetubcd5());
		}
		return setubcds;
	}
	
	/**
	 * ツリー作成・リスト作成実行
	 */
	protected void actionKkkuTree() {
		// 補助項目を有効にする。
		setInitComponentEnable(true);
		// Rebuild from kaisyoList and put the tree back in its viewport, since clear may have
		// detached it. Then fill the table for the current selection and reload the model, which
		// also expands every row and selects the root.
		createKkkuTree();
		getKkkuTreeScrollPane().setViewportView(getKkkuTree());
		findKyost();
		reloadTree();
	}
	/**
	 * ツリーを作成
	 */
	protected JiknKkkuTreeNode createKkkuTree() {
		// Building starts from an empty root, so repeated calls after an add or a delete do not
		// duplicate nodes.
		getRootNode().removeAllChildren();
		/** コードノード*/
		Code kaisyo = getKaisyoComboBox().getSelectedCode();
		/** コードNO*/
		String kaisyocd = kaisyo.getComp_id().getCodeNo();
		/** ルートノード取得*/
		JiknKkkuTreeNode root = getRootNode();
		/** 開講所属登録*/
		root.setUserObject(new Kaisyo(kaisyo.getCodnamR(), kaisyocd));
		/** ソート*/
		Collections.sort(kaisyoList, new JiknKkkuKyostComparator());
		/** キャンパスコード*/
		String campuscd = "";
		/** 建屋コード*/
		String tateyacd = "";
		/** 教室種別コード*/
		String kystsbcd = "";
		/** キャンパス数カウント*/
		int i = 0;
		/** 建屋数カウント*/
		int j = 0;
		/** 教室数カウント*/
		int cnt = 0;
		/** 取得コード*/
		String[] strCode = new String[0];
		
		// The loop relies on the sort above: rows of one campus, then of one building, then of one
		// type sit next to each other, so a node is made only when a code differs from the
		// previous row's. i counts campus nodes, so root child i-1 is the current campus. j counts
		// buildings under that campus and restarts at 0 on each new campus.
		for(JiknKkkuResponse kyost : kaisyoList) {
			/** キャンパス*/
			if(kyost.getCampuscd() != null) {
				/** キャンパス登録*/
				if(!kyost.getCampuscd().equals(campuscd)){
					// Example: sorted rows (C1,T1,K1), (C1,T1,K2), (C1,T2,K1), (C2,T1,K1) give C1
					// holding T1{K1,K2} and T2{K1}, then C2 holding T1{K1}. The last row makes i=2
					// and j=0, and because tateyacd was reset to "", its T1 becomes a new node
					// under child(1).
					strCode = new String[1];
					strCode[0] = kyost.getCampuscd();
					// The count passed to the nodename message is the number of rows that share
					// this campus code.
					cnt = getKyostCount(strCode);
					JiknKkkuTreeNode nodeC = new JiknKkkuTreeNode(new Campus(MessageManager.getMessage("JiknKkku.label.nodename",
									CodeUtil.getCodnamR(KubunCommon.CODE_CAMPUS, kyost.getCampuscd()), cnt),kyost.getCampuscd()));
					root.add(nodeC);
					campuscd = kyost.getCampuscd();
					tateyacd = "";
					i++;
					j = 0;
				}
				/** 建屋登録*/
				if(kyost.getTateyacd() != null) {
					// Rows with a null building code stop at the campus level, and rows with a
					// null type stop at the building level; a row with a null campus code adds no
					// node at all.
					if(kyost.getCampuscd().equals(campuscd)) {
						if(!kyost.getTateyacd().equals(tateyacd)) {
							strCode = new String[2];
							strCode[0] = kyost.getCampuscd();
							strCode[1] = kyost.getTateyacd();
							cnt = getKyostCount(strCode);
							JiknKkkuTreeNode nodeT = new JiknKkkuTreeNode(new Tateya(MessageManager.getMessage("JiknKkku.label.nodename",
											CodeUtil.getCodnamR(KubunCommon.CODE_TATEYA, kyost.getTateyacd()), cnt),
													kyost.getCampuscd(),kyost.getTateyacd()));
							((JiknKkkuTreeNode) root.getChildAt(i - 1)).add(nodeT);
							// Remember this building so that later rows of it add only type nodes,
							// and clear the type so the first type under the new building always
							// gets a node.
							tateyacd = kyost.getTateyacd();
							kystsbcd = "";
							j++;
						}
						/** 教室種別登録*/
						if(kyost.getKystsbcd() != null) {
							if(kyost.getTateyacd().equals(tateyacd)) {
								if(!kyost.getKystsbcd().equals(kystsbcd)) {
									strCode = new String[3];
									strCode[0] = kyost.getCampuscd();
									strCode[1] = kyost.getTateyacd();
									strCode[2] = kyost.getKystsbcd();
									cnt = getKyostCount(strCode);
									JiknKkkuTreeNode nodeK = new JiknKkkuTreeNode(new Kystsb(MessageManager.getMessage("JiknKkku.label.nodename",
													CodeUtil.getCodnamR(KubunJikan.CODE_KYOST_SYUBETSU, kyost.getKystsbcd()), 
													cnt),kyost.getCampuscd(),kyost.getTateyacd(), kyost.getKystsbcd()));
									((JiknKkkuTreeNode) root.getChildAt(i - 1).getChildAt(j - 1)).add(nodeK);
									kystsbcd = kyost.getKystsbcd();
								}
							}
						}
					}
				
				}
			}
		}
		// The model's own root is filled in place, so callers still need reloadTree before the
		// JTree shows the change.
		return root;
	}
	
	/**
	 * キャンパス、建屋、教室種別の教室数カウント
	 */
	public int getKyostCount(String[] code) {
		/** 教室数カウント*/
		int cnt = 0;
		/** ソート*/
		Collections.sort(kaisyoList, new JiknKkkuKyostComparator());
		// Counts the rows whose codes match the given key: length 1 matches the campus, length 2
		// campus and building, length 3 all three, and any other length returns 0. equals is
		// called on each row's own code, so the rows being compared need non-null codes down to
		// the depth matched. The sort before it does not change the count; it only leaves
		// kaisyoList in tree order.
		if(code.length == 1) {
			for(JiknKkkuResponse kyost : kaisyoList) {
				if(kyost.getCampuscd().equals(code[0])){
					cnt ++;
				}
			}
		}else if(code.length == 2) {
			for(JiknKkkuResponse kyost : kaisyoList) {
				if(kyost.getCampuscd().equals(code[0])
						&&kyost.getTateyacd().equals(code[1])){
					cnt ++;
				}
			}
		}else if(code.length == 3) {
			for(JiknKkkuResponse kyost : kaisyoList) {
				if(kyost.getCampuscd().equals(code[0])
						&&kyost.getTateyacd().equals(code[1])
						&&kyost.getKystsbcd().equals(code[2])){
					cnt ++;
				}
			}
		}
		return cnt;	
	}
	/**
	 * ルートノードを表示する
	 */
	protected JiknKkkuTreeNode getRootNode() {
		// The root is the node given to the JTree constructor in getKkkuTree; createKkkuTree sets
		// its user object.
		return (JiknKkkuTreeNode) getKkkuTree().getModel().getRoot();
	}
	private void expandAll(JTree tree) {
		// getRowCount is read again on every pass and grows as rows expand, so the loop also
		// reaches the children revealed by earlier expansions and opens the tree at every depth.
		for (int row = 0; row < tree.getRowCount(); row++) {
			tree.expandRow(row);
		}
	}
	/**
	 * Nodes are added to the root directly rather than through the model, so reload is what makes
	 * the JTree show them. Selecting the root fires the registered selection listener, which calls
	 * findKyost and shows the full list.
	 */
	protected void reloadTree() {
		((DefaultTreeModel) getKkkuTree().getModel()).reload();
		expandAll(getKkkuTree());
		//ツリーの最上位ノードを取得する
		TreePath   path   =   new   TreePath(getRootNode().getPath());
		//最上位ノードをツリーの選択状態にする
		getKkkuTree().setSelectionPath(path);
		getKkkuTreeScrollPane().transferFocus();
	}
	
	/**
	 * The service is looked up from the registry on each call rather than kept in a field.
	 */
	protected JiknKkkuAppService getJiknKkkuAppService() {
		return (JiknKkkuAppService) ApplicationServiceRegistry.getServiceObject(JiknKkkuAppService.class);
	}


	/**
	 * 開講所属一覧を検索する。
	 * 
	 * @return 開講所属リスト
	 */
	private List<JiknKkkuResponse> findKaikouList() {
		// The request is filled by mapping the components of the basic info panel, which holds the
		// affiliation combo.
		Assert.state(getJiknKkkuAppService() != null);

		JiknKkkuRequest request = new JiknKkkuRequest();
		SwingUtil.mappingComponentsToRequest(request, getKihonInfoPanel().getComponents());

		return getJiknKkkuAppService().findKaisyoList(request);
	}
	/**
	 * 教室一覧を検索する。
	 * 
	 * @return 教室リスト
	 */
	private List<JiknKkkuResponse> findKyostList() {
		Assert.state(getJiknKkkuAppService() != null);

		JiknKkkuKyostRequest request = new JiknKkkuKyostRequest();
		// Mapped from the search panel, the same way actionAddList maps it to check that some
		// classroom input was given.
		SwingUtil.mappingComponentsToRequest(request, getKyostFindPanel().getComponents());
		
		return getJiknKkkuAppService().findKyostList(request);
		
	}
	
	/**
	 * 学科組織設定ツリーパネルを表示する
	 * 
	 * @return 学科組織設定ツリーパネルのインスタンス
	 */
	protected CPanel getHenseiTreePanel() {
		if (henseiTreePanel == null) {
			henseiTreePanel = new CPanel();
			henseiTreePanel.setBounds(new Rectangle(9, 57, 304, 450));
			henseiTreePanel.setTitleLetter(MessageManager.getMessage(SystemProperty.MESSAGE.TITLE.append("tanni").toString()));
			henseiTreePanel.add(getKkkuTreeScrollPane(), null);
		}
		return henseiTreePanel;
	}
	/**
	 * JTree スクロールパネルを表示する
	 * 
	 * @return JTree スクロールパネルのインスタンス
	 */
	protected CScrollPane getKkkuTreeScrollPane() {
		// The tree is placed in the viewport when the pane is created; clear removes it and
		// actionKkkuTree puts it back.
		if (kkkuTreeScrollPane == null) {
			kkkuTreeScrollPane = new CScrollPane();
			kkkuTreeScrollPane.setBounds(new Rectangle(9, 15, 286, 426));
			kkkuTreeScrollPane.setViewportView(getKkkuTree());
		}
		return kkkuTreeScrollPane;
	}
	
	/**
	 * マウスのクリックしたイベント
	 */
	protected void kkkuTreeMouseClicked(MouseEvent evt,JiknKkkuTreeNode node){
		// Records the current selection and refreshes the table, but only when some node is
		// selected.
		setBeforeNode(getSelectedNode());
		if (getSelectedNode() != null) {
			findKyost();
		}
	}
	
	/**
	 * リストにデータを作成する。
	 * 
	 */
	protected void findKyost() {
		/** 選択されたノード*/
		JiknKkkuTreeNode node = getSelectedNode();
		Class nodeClass = null;
		if (node != null) {
			// Userobject取得
			nodeClass =  node.getUserObject().getClass();
		}
		/** コードリスト*/
		String[] code = new String[0];
		/** 教室情報リスト*/
		List<JiknKkkuResponse> list = new ArrayList<JiknKkkuResponse>();

		// The filter is chosen by the class of the node's user object. The root shows all of
		// kaisyoList, and a campus, building or type node shows the rows matching its key. No
		// selection, or any other user object, also shows the whole list.
		if (nodeClass == Kaisyo.class) {
			list = kaisyoList;
		} else if (nodeClass == Campus.class) {
			code = new String[1];
			code[0] = node.getCampus();
			list = getKaisyoKyost(code);
		} else if (nodeClass == Tateya.class) {
			code = new String[2];
			// The array returned by the node replaces the one created just above, and its length
			// picks the match depth in getKaisyoKyost.
			code = node.getTateya();
			list = getKaisyoKyost(code);
		} else if (nodeClass == Kystsb.class) {
			code = new String[3];
			code = node.getKystsb();
			list = getKaisyoKyost(code);
		} else {
			list = kaisyoList;
		}
		getKyostTable().setDataList(list);
		
	}
	
	/**
	 * キャンパス、建屋、教室種別のリスト作成
	 */
	protected List<JiknKkkuResponse> getKaisyoKyost(String[] code) {
		/** 開講所属関連リスト*/
		List<JiknKkkuResponse> list = new ArrayList<JiknKkkuResponse>();
		// Uses the same key rule as getKyostCount and returns the matching row objects of
		// kaisyoList in list order; a key length outside 1 to 3 gives an empty list.
		for (JiknKkkuResponse kyost : kaisyoList) {
			if(code.length == 1) {
				if (kyost.getCampuscd().equals(code[0])) {
					list.add(kyost);
				} 
			} else if (code.length == 2) {
				if (kyost.getCampuscd().equals(code[0])
						&&kyost.getTateyacd().equals(code[1])) {
					list.add(kyost);
				}
			} else if (code.length == 3) {
				if (kyost.getCampuscd().equals(code[0])
						&&kyost.getTateyacd().equals(code[1])
						&&kyost.getKystsbcd().equals(code[2])) {
					list.add(kyost);
				}
			}
		}
		return list;
	}
	
	protected JiknKkkuTreeNode getBeforeNode() {
		return beforeNode;
	}
	protected void setBeforeNode(JiknKkkuTreeNode beforeNode) {
		this.beforeNode = beforeNode;
	}

	/**
	 * The flag keeps the single listener instance from being registered twice; this method is
	 * called when the tree is created and again on every mouse click.
	 */
	protected void addTreeSelectionListener() {
		
		if (!getTreeSelectonLister().isAddListenerflg()) {
			getKkkuTree().addTreeSelectionListener(getTreeSelectonLister());
			getTreeSelectonLister().setAddListenerflg(true);
		}
	}
	
	protected void removeTreeSelectionListener() {

		// Removing also clears the flag, so the next add registers the listener again.
		getKkkuTree().removeTreeSelectionListener(getTreeSelectonLister());
		getTreeSelectonLister().setAddListenerflg(false);
	}
	
	protected TreeSelection getTreeSelectonLister() {
		return treeSelectionLisner;
	}
	/**
	 * Selection listener whose only state is whether it is currently registered on the tree.
	 */
	protected class TreeSelection implements TreeSelectionListener {
		
		private boolean addListenerflg;

		public boolean isAddListenerflg() {
			return addListenerflg;
		}

		public void setAddListenerflg(boolean addListenerflg) {
			this.addListenerflg = addListenerflg;
		}

		public void valueChanged(TreeSelectionEvent e) {
			crclTreeValueChanged();
		}
	}

	
	/**
	 * ツリーの選択状態が変更された場合。<br>
	 */
	protected void crclTreeValueChanged() {
		// ツリーのリスナーを解除する。
		removeTreeSelectionListener();
		
		// フォーカスを制御するためツリーコンポーネントにフォーカスを設定する。
		getHenseiTreePanel().requestFocus();
		// While the listener is detached, selection changes made during this update do not call
		// back into this method; it is attached again at the end.
		setBeforeNode(getSelectedNode());
		if (getSelectedNode() != null) {
			findKyost();
		}
		// ツリーのリスナーを登録する。
		addTreeSelectionListener();
	}
	
	/**
	 * ツリーで選択されたノードを返す。<br>
	 * 
	 * @return ツリーで選択されたノード
	 */
	protected JiknKkkuTreeNode getSelectedNode() {

		JTree tree = getKkkuTree();
		
		// Returns null when nothing is selected; in single selection mode the last component of
		// the path is the one selected node.
		TreePath path = tree.getSelectionPath();
		if (path == null) {
			return null;
		}
		return (JiknKkkuTreeNode) path.getLastPathComponent();
	}
	
	/**
	 * ツリーで選択されたノード群を返す。<br>
	 * 
	 * @return ツリーで選択されたノード群
	 */
	protected JiknKkkuTreeNode[] getSelectedNodes() {
		JTree tree = getKkkuTree();
		
		// With no selection null is returned, not an empty array; in single selection mode the
		// array holds at most one node.
		TreePath[] paths = tree.getSelectionPaths();
		if (paths == null) {
			return null;
		}

		List<JiknKkkuTreeNode> list = new ArrayList<JiknKkkuTreeNode>();
		for (TreePath element : paths) {
			list.add((JiknKkkuTreeNode) element.getLastPathComponent());
		}
		return (JiknKkkuTreeNode[]) list.toArray(new JiknKkkuTreeNode[list.size()]);
	}
	
	/**
	 * ツリーを表示する
	 * 
	 * @return ツリーのインスタンス
	 */
	protected JTree getKkkuTree() {
		if (kkkuTree == null) {
			// The root starts with no user object; createKkkuTree gives it a Kaisyo each time the
			// tree is built.
			JiknKkkuTreeNode root = new JiknKkkuTreeNode();
			kkkuTree = new JTree(root);
			
			// Only one node can be selected at a time, which findKyost and getSelectedNode assume.
			kkkuTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
			//ツリーリスナー登録
			addTreeSelectionListener();
			kkkuTree.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e){
					// A click re-registers the selection listener (the flag makes this a no-op
					// when it is already attached), then refreshes the table for the selected
					// node.
					addTreeSelectionListener();
					kkkuTreeMouseClicked(e, getSelectedNode());
				}
			});
			//ツリーのチェックを入れる
			kkkuTree.addTreeWillExpandListener(new TreeWillExpandListener() {
				public void treeWillExpand(TreeExpansionEvent event) {
					
				}
				public void treeWillCollapse(TreeExpansionEvent event)  throws ExpandVetoException {
					// Collapsing is vetoed while the affiliation combo fails verify: the error
					// dialog is shown and ExpandVetoException keeps the node open. Expanding is
					// never checked.
					if (!verify(getMessageViewer())) {
						SwingUtil.showErrorInfoDialog(JiknKkkuPanel.this);
						throw new ExpandVetoException(event);
					}
				}
			});
			kkkuTree.setCellRenderer(new JiknKkkuTreeCellRanderer());
		}
		return kkkuTree;
	}
	
	/**
	 * ツリーのノードレンダラクラス
	 * 
	 */
	protected static class JiknKkkuTreeCellRanderer extends DefaultTreeCellRenderer {

		/** serialVersionUID */
		private static long serialVersionUID = -3312087269863173742L;
		
		/**
		 * コンストラクタ
		 */
		public JiknKkkuTreeCellRanderer() {
			super();
			// Icon paths come from the message resources; leaf nodes reuse the closed-folder
			// image.
			setClosedIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("JiknKkku.img.close"))));
			setOpenIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("JiknKkku.img.open"))));
			setLeafIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("JiknKkku.img.close"))));
		}
		
		/**
		 * @see javax.swing.tree.DefaultTreeCellRenderer#getTreeCellRendererComponent(javax.swing.JTree, java.lang.Object, boolean, boolean, boolean, int, boolean)
		 */
		@Override
		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
				boolean expanded, boolean leaf, int row, boolean hasFocus) {
			// Pure delegation: the text comes from the default renderer and the icons from the
			// constructor.
			return super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
		}
	}

	/**
	 * 開講所エリアを表示する
	 * 
	 * @return 開講所属関連教室リストのインスタンス
	 */
	protected CPanel getKyostListPanel() {
		if (kyostListPanel == null) {
			kyostListPanel = new CPanel();
			kyostListPanel.setBounds(new Rectangle(319, 57, 614, 450));
			kyostListPanel.setTitleLetter(MessageManager.getMessage(SystemProperty.MESSAGE.TITLE.append("kyost").toString()));
			kyostListPanel.add(getKyostTableScrollPane(), null);
		}
		return kyostListPanel;
	}
	
	/**
	 * 開講所関連一覧スクロールテーブルを表示する
	 * 
	 * @return 開講所関連一覧スクロールテーブルのインスタンス
	 */
	private CTableScrollPane getKyostTableScrollPane() {
		if (kyostTableScrollPane == null) {
			kyostTableScrollPane = new CTableScrollPane();
			kyostTableScrollPane.setViewportView(getKyostTable());
			kyostTableScrollPane.setSize(new Dimension(596, 426));
			kyostTableScrollPane.setLocation(new Point(9, 15));
		}
		return kyostTableScrollPane;
	}

	/**
	 * 開講所属関連教室リストテーブルを表示する
	 * 
	 * @return 開講所属関連教室リストテーブルのインスタンス
	 */
	private CListTable<JiknKkkuResponse> getKyostTable() {
		if (kyostListTable == null) {
			kyostListTable = new CListTable<JiknKkkuResponse>();
			kyostListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			// One row at a time and no column sorting, so rows appear in the order findKyost
			// supplies from kaisyoList.
			kyostListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			kyostListTable.setSize(new Dimension(480, 80));
			kyostListTable.setSortable(false);
			kyostListTable.setAutoResizeColumnWidth(false);
			// The first column adds a delete button to each row; its listener logs the event and
			// passes the row's model index to actionDeleteKyost.
			kyostListTable.addDeleteButton(SystemProperty.MESSAGE.TABLE_COLUMN.append("delete").toString(), "delete",
					new CListSelectedListener[] {
							new CListSelectedListener() {
								public void selected(CListSelectedEvent e) {
									//開講所属教室テーブルの削除ボタン押下
									logger.debug("\u958b\u8b1b\u6240\u5c5e\u95a2\u9023\u6559\u5ba4\u30c6\u30fc\u30d6\u30eb\u306e\u524a\u9664\u30dc\u30bf\u30f3\u304c\u30af\u30ea\u30c3\u30af\u3055\u308c\u307e\u3057\u305f\u3002%s", e.toString());
									
									// 削除処理を実行する
									actionDeleteKyost(e.getModelIndex());
								}
							}
					});
			// The remaining columns are bound to JiknKkkuResponse properties by name. The campus,
			// building and type columns are tied to their code categories, and the last column
			// shows the equipment names joined by getSetubcds.
			kyostListTable.addItem(SystemProperty.MESSAGE.TABLE_COLUMN.append("kyositcd").toString(), "kyositcd");
			kyostListTable.addItem(SystemProperty.MESSAGE.TABLE_COLUMN.append("kstnamR").toString(), "kstnamR");
			kyostListTable.addCodeItem(SystemProperty.MESSAGE.TABLE_COLUMN.append("campuscd").toString(), "campuscd",
					KubunCommon.CODE_CAMPUS);
			kyostListTable.addCodeItem(SystemProperty.MESSAGE.TABLE_COLUMN.append("tateyacd").toString(), "tateyacd",
					KubunCommon.CODE_TATEYA);
			kyostListTable.addCodeItem(SystemProperty.MESSAGE.TABLE_COLUMN.append("kystsbcd").toString(), "kystsbcd",
					KubunJikan.CODE_KYOST_SYUBETSU);
			kyostListTable.addItem(SystemProperty.MESSAGE.TABLE_COLUMN.append("setubcd").toString(), "setubcds");
			// Widths are set only for column indexes 0 to 5.
			kyostListTable.setColumnWidth(0, 25);
			kyostListTable.setColumnWidth(1, 30);
			kyostListTable.setColumnWidth(2, 30);
			kyostListTable.setColumnWidth(3, 30);
			kyostListTable.setColumnWidth(4, 30);
			kyostListTable.setColumnWidth(5, 30);
		}
		return kyostListTable;
	}
	
	/**
	 * 教室をリストから削除する
	 * 
	 * @param modelIndex
	 */
	private void actionDeleteKyost(int modelIndex) {
		// The row object is fetched from the table by its model index and removed from kaisyoList,
		// which the tree and table are built from. The full rebuild then updates node counts and
		// the table; nothing is saved until the update button is used.
		kaisyoList.remove(getKyostTable().getViewData(modelIndex));
		actionKkkuTree();
		
	}
	
	
	/**
	 * 登録ボタンを表示する
	 * 
	 * @return 確定ボタン
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setMessage(SystemProperty.MESSAGE.BUTTON_UPDATE.toString());
			updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
			updateButton.setBounds(new Rectangle(781, 513, 150, 24));
			updateButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					actionCommit();
				}
			});
		}
		return updateButton;
	}
	
	/**
	 * 確定処理
	 */
	private void actionCommit() {
		// エラーメッセージをクリアする。
		getMessageViewer().clear();
		
		// Only an explicit Yes goes on; No, or closing the dialog, keeps the edits on screen.
		if (showJiknKkkuConfirmDialog() != JOptionPane.YES_OPTION) {
			return;
		}
		/** 開講所属*/
		String kaisyocd = getKaisyoComboBox().getSelectedCode().getComp_id().getCodeNo();
		// One KKkkst per row of kaisyoList, keyed by the affiliation code and the classroom code,
		// so the whole working list is sent together with the affiliation code.
		List<KKkkst> list = new ArrayList<KKkkst>();
		for(JiknKkkuResponse item:kaisyoList){
			list.add(new KKkkst(new KKkkstPK(kaisyocd, item.getKyositcd())));
		}
		getJiknKkkuAppService().updateJKkkst(kaisyocd , list);
		JOptionPane.showMessageDialog(
                getMainPanel(),
                MessageManager.getMessage("update.daialog.result.message"));
		// After the service call and the result message, the screen goes back to selection mode
		// with an empty tree.
		setInitComponentEnable(false);
		clear();
	}
	/**
	 * 開講所選択事業更新ボタン押下時の確認ダイアログ
	 * 			0：YES
	 * 			1：NO
	 * 
	 * @return 結果
	 */
	protected int showJiknKkkuConfirmDialog() {
		// Returns JOptionPane.YES_OPTION (0) or NO_OPTION (1), or CLOSED_OPTION (-1) when the
		// dialog is closed without a choice.
		int result = JOptionPane.showConfirmDialog(
				this,
				MessageManager.getMessage("commit.daialog.message"),
				MessageManager.getMessage("commit.daialog.title"),
				JOptionPane.YES_NO_OPTION);
	
		return result;
	}
	
	/**
	 * 取消ボタンを表示する
	 * 
	 * @return 取消ボタン
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setMessage(SystemProperty.MESSAGE.BUTTON_CANCEL.toString());
			cancelButton.setBounds(new Rectangle(697, 513, 75, 24));
			cancelButton.setFocusable(false);
			cancelButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// メイン画面の「クリア」ボタン押下時の処理
					setInitComponentEnable(false);
					clear();
				}
			});
		}
		return cancelButton;
	}
	/**
	 * コンポーネントの点検を行う。
	 * 
	 * @param messageViewer エラーメッセージ
	 * @return true 正常 false　異常
	 */
	public boolean verify(MessageViewer messageViewer) {

		// Only the affiliation combo is checked; its required flag makes an empty selection fail
		// and writes the message to the viewer.
		return SwingUtil.verifyStates(messageViewer, new Component[] { 
				getKaisyoComboBox()
				});
	}
	/**
	 * 教室選択パネルを返す。
	 */
	private KyositcdVariousPanel getKyositcdVariousPanel() {
		if (kyositcdVariousPanel == null) {
			kyositcdVariousPanel = new KyositcdVariousPanel();
			kyositcdVariousPanel.setBounds(new Rectangle(87, 0, 354, 21));
		}
		return kyositcdVariousPanel;
	}
	/**
	 * 追加ボタンを表示する
	 * 
	 * @return 追加ボタン
	 */
	private CButton getKyostAddButton() {
		if (kyostAddButton == null) {
			kyostAddButton = new CButton();
			kyostAddButton.setBounds(new Rectangle(783, 13, 150, 24));
			kyostAddButton.setMessage(SystemProperty.MESSAGE.BUTTON.append("add").toString());
			kyostAddButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					getMessageViewer().clear();
					actionAddList();
				}
			});
		}
		return kyostAddButton;
	}
	/**
	 * 追加処理
	 */
	private void actionAddList() {
		// エラーメッセージをクリアする。
		getMessageViewer().clear();
		/** リクエスト*/
		JiknKkkuKyostRequest request = new JiknKkkuKyostRequest();
		
		SwingUtil.mappingComponentsToRequest(request, getKyostFindPanel().getComponents());
		// At least one of a single code, a from bound, a to bound or a list of codes must be
		// given, or the error is shown and no search runs. The length of getKyositcds is read, so
		// that array must not be null.
		if(request.getKyositcd() == null
				&&request.getKyositcdFrom() == null
				&& request.getKyositcdTo() == null
				&& request.getKyositcds().length == 0){
			MessageUtil.addErrorMessage(
					getMessageViewer(),
					getKyositcdVariousPanel(),
					MessageManager.getMessage("JiknKkku.error.kyositcd.null"),
					new Object[] { });
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		/** 検索結果*/
		List<JiknKkkuResponse> list = getAddSetub(findKyostList());
		// An empty result is reported as not found. All rows are then checked before any is added,
		// so a single row without a campus, building or type code stops the whole add and names
		// that classroom, because the tree needs all three codes to place a row.
		if(list.isEmpty()) {
			MessageUtil.addErrorMessage(
					getMessageViewer(),
					getKyositcdVariousPanel(),
					MessageManager.getMessage("JiknKkku.error.kyositcd.notfound"),
					new Object[] { });
			SwingUtil.showErrorInfoDialog(this);
			return;
		}else {
			for(JiknKkkuResponse res : list) {
				if(res.getCampuscd() == null
						||res.getTateyacd() == null
						||res.getKystsbcd() == null) {
					MessageUtil.addErrorMessage(
							getMessageViewer(),
							getKyositcdVariousPanel(),
							MessageManager.getMessage("JiknKkku.error.kyost.null"),
							new Object[] {res.getKyositcd()});
					SwingUtil.showErrorInfoDialog(this);
					return;
				}
			}
		}
		/** 結果*/
		boolean result = true;
		// Rows are added only while some tree node is selected. Each row is checked against
		// kaisyoList, which already holds rows added earlier in this loop, so a code repeated
		// within the search result is rejected too. Each accepted row is appended and the tree
		// rebuilt at once, keeping order and counts current.
		if (getSelectedNode() != null) {
			for(JiknKkkuResponse res : list) {
				result = existKyost(res);
				boolean exist = result;
				if(exist) {
					kaisyoList.add(res);
					actionKkkuTree();
				}
			}
			// result is overwritten on each pass, so the dialog with the collected duplicate
			// messages appears when the last row checked was a duplicate.
			if(!result) {
				SwingUtil.showErrorInfoDialog(this);
				return;
			}
		}
		
	}
	
	/**
	 * 教室存在チェック
	 */
	public boolean existKyost(JiknKkkuResponse res) {
		// Returns true when no row in kaisyoList has the same classroom code, which means the row
		// may be added. On a match it adds an error message naming the code and returns false.
		// equals is called on res's code, so res must carry a classroom code.
		for(JiknKkkuResponse item : kaisyoList) {
			if(res.getKyositcd().equals(item.getKyositcd())) {
				MessageUtil.addErrorMessage(
						getMessageViewer(),
						getKyositcdVariousPanel(),
						MessageManager.getMessage("JiknKkku.error.kyositcd.exist"),
						new Object[] {res.getKyositcd()});
				return false;
			}
		}
		return true;
	}
	private static class JiknKkkuKyostComparator implements Comparator<JiknKkkuResponse> {
		
		/**
		 * Code lookup through CodeUtil, handed to PrimeUtil.compareCode for each code category.
		 */
		private PrimeUtil.CodeGetter codeGetter;

		public JiknKkkuKyostComparator() {
			this.codeGetter = new PrimeUtil.CodeGetter() {
				public Code getCode(Kubun kubun, String codeNo) {
					return CodeUtil.getCode(kubun, codeNo);
				}
			};
		}

		public int compare(JiknKkkuResponse o1, JiknKkkuResponse o2) {

			/** キャンパスコードのチェック*/
			int n = 0;
			// Orders by campus, then building, then classroom type, each compared by
			// PrimeUtil.compareCode within its code category; this grouping is what the single
			// pass in createKkkuTree relies on.
			n = PrimeUtil.compareCode(this.codeGetter, KubunCommon.CODE_CAMPUS, o1.getCampuscd(), o2.getCampuscd());
			if (n != 0) {
				return n;
			}
			/** 建屋コードのチェック*/
			n = PrimeUtil.compareCode(this.codeGetter, KubunCommon.CODE_TATEYA, o1.getTateyacd(), o2.getTateyacd());
			if (n != 0) {
				return n;
			}
			/** 教室種別コードのチェック*/
			n = PrimeUtil.compareCode(this.codeGetter, KubunJikan.CODE_KYOST_SYUBETSU, o1.getKystsbcd(), o2.getKystsbcd());
			// Rows that tie on all three codes fall back to String.compareTo on the classroom
			// code, so for example "A101" comes before "A102".
			if (n != 0) {
				return n;
			}
			/** 教室コードのチェック*/
			return o1.getKyositcd().compareTo(o2.getKyositcd());
		}
	}
	
}
