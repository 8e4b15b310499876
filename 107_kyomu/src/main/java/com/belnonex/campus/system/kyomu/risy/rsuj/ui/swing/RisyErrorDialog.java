/*
 * Builds a dialog showing one student's registration errors: a header with year, student number,
 * name, enrollment status, grade and affiliation, above a four-column table. Construction runs
 * initialize, which lays out the components and fills the header from the Gakse. It then turns the
 * student's Risyu errors and Rsger errors into RisyRsujErrorBean rows in errorList and hands that
 * list to the table. Only records whose key year and period equal the constructor arguments become
 * rows. Each component getter creates its component on first call and returns the same instance
 * afterwards.
 */
package com.belnonex.campus.system.kyomu.risy.rsuj.ui.swing;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.Rsger;
import com.belnonex.campus.domain.RsgerPK;
import com.belnonex.campus.domain.Rsuer;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.gakse.common.util.SeasonUtil;
import com.belnonex.campus.system.kyomu.risy.rsuj.bean.RisyRsujErrorBean;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class RisyErrorDialog extends CDialog {

	private static final long serialVersionUID = 5973933337484706361L;

	/** テーブルの列の幅 */
	private static final int COLSIZE[] = {50,100,80,400};

	// 画面部品
	private CPanel            rsuerContentPane;            // ダイアログコンテントパネル
	private CItemLabel        risyunenItemLabel;           // 履修年度見出しラベル
	private CLabel            risyunenLabel;               // 履修年度ラベル
	private CItemLabel        gakseknoItemLabel;           // 学生番号見出しラベル
	private CLabel            gakseknoLabel;               // 学生番号ラベル
	private CItemLabel        shimeiCItemLabel;            // 氏名国際コード見出しラベル
	private CLabel            shimeiCLabel;                // 氏名国際コードラベル
	private CItemLabel        zaisekknItemLabel;           // 在籍区分見出しラベル
	private CLabel            zaisekknLabel;               // 在籍区分ラベル
	private CItemLabel        gradeItemLabel;              // 学年区分見出しラベル
	private CLabel            gradeLabel;                  // 学年区分ラベル
	private CItemLabel        syozkItemLabel;              // 所属学科研究科見出しラベル
	private CLabel            syozkLabel;                  // 所属学科研究科ラベル
	private CPanel            errorPanel;                  // エラーパネル
	private CTableScrollPane  rsuErrorScrollPane;          // 履修エラーテーブルスクロールペイン
	private CListTable<RisyRsujErrorBean>        rsuErrorTable;               // 履修エラーテーブル
	private CButton           closeButton;                 // 閉じるボタン
	
	// エラーリスト格納
	private List<RisyRsujErrorBean> errorList = new ArrayList<RisyRsujErrorBean>();
	

	
	/**
	 * コンストラクタ
	 *
	 * @param  gakse    該当学生情報
	 * @param  risyunen 履修年度
	 * @param  semekikn 集計期間
	 */
	public RisyErrorDialog(Gakse gakse,Integer risyunen,String semekikn) {
		// Relies on CDialog's no-argument constructor, so this dialog gets no owner frame.
		initialize(gakse,risyunen,semekikn);
	}

	/**
	 * コンストラクタ
	 *
	 * @param  gakse    該当学生情報
	 * @param  risyunen 履修年度
	 * @param  semekikn 集計期間
	 * @param owner
	 */
	public RisyErrorDialog(Gakse gakse,Integer risyunen,String semekikn,Frame owner) {
		// The owner must reach the superclass before initialize runs, since Java requires the
		// super call first.
		super(owner);
		initialize(gakse,risyunen,semekikn);
	}

	/**
	 * エラー一覧ダイアログを初期化します。
	 *
	 * @param  gakse    該当学生情報
	 * @param  risyunen 履修年度
	 * @param  semekikn 集計期間
	 */
	protected void initialize(Gakse gakse,Integer risyunen,String semekikn) {

		this.setSize(840, 446);
		this.setTitle(MessageManager.getMessage("risyrsuj.title.errorlist"));
		// The content pane getter creates every header label, so the header code below only sets
		// text on instances that already exist. gakse must be non-null, along with its Kojin,
		// Syozk, Risyu set and Rsger set, because each is dereferenced here or below.
		this.setContentPane(getRsuerContentPane());
		
		// ヘッダー部分の初期化
		initializeRsuerContentPane(gakse,risyunen,semekikn);

		// エラーリストの構築
		addErrorListRsuers(gakse.getRisyus(),risyunen,semekikn);           // 履修エラー
		// Rsger rows are appended after all Risyu rows, so the table lists course errors first,
		// sorted by course code, then registration-limit errors. The order follows only from the
		// order of these two calls.
		addErrorListRsgers(gakse.getRsgers(),risyunen,semekikn);           // 科目登録上限エラー
		
		// テーブルのデーターリスト化
		getRsuErrorTable().setDataList(getErrorList());

	}
	
	
	/**
	 * ダイアログコンテントのヘッダー部分を初期化します。
	 *
	 * @param  gakse    該当学生情報
	 * @param  risyunen 履修年度
	 * @param  semekikn 集計期間
	 */
	protected void initializeRsuerContentPane(Gakse gakse, Integer risyunen, String semekikn) {

		// 履修年度
		String risyunenText = risyunen.toString() + MessageManager.getMessage("risyrsuj.label.nendo") ;
		
		// The period's name is added only in half-year mode. In full-year mode the label shows
		// just the year and the year suffix, and semekikn does not affect it.
		if (isSemester()){
			risyunenText += KubunCommonCategory.SEMESTER.getKubun(semekikn).getName();
		}
		
		// The year label is 81 pixels wide, so a long period name added above may not fit.
		this.getrisyunenLabel().setText(risyunenText);
		
		// 学生番号
		this.getGakseknoLabel().setText(gakse.getGaksekno());
		
		// 氏名
		this.getShimeiCLabel().setText(gakse.getKojin().getShimeiC());
		
		// 在籍区分
		this.getZaisekknLabel().setText(
		KubunGakseCategory.ZAISEKIJYO.getKubun(gakse.getZaisekkn()).getName());
		
		// 学年区分
		this.getGradeLabel().setText(
		CodeUtil.getCodnamR(KubunCommon.CODE_GRADE, gakse.getGradeCd()));
		
		// 所属学科研究科
		this.getSyozkLabel().setText(gakse.getSyozk().getSzknamR());

	}
	
	/**
	 * ダイアログコンテントを取得します。
	 *
	 * @return ダイアログコンテント
	 */
	protected CPanel getRsuerContentPane() {
		// The pane is assembled once, on the first call; later calls return it unchanged, even if
		// called again. Its components are placed with explicit coordinates and sizes rather than
		// sized by the pane.
		if (rsuerContentPane == null) {
			rsuerContentPane = new CPanel();
			rsuerContentPane.setSize(new Dimension(610, 410));
			rsuerContentPane.add(getrisyunenItemLabel());             // 履修年度見出しラベル
			rsuerContentPane.add(getrisyunenLabel() );                // 履修年度ラベル
			rsuerContentPane.add(getGakseknoItemLabel());             // 学生番号見出しラベル
			rsuerContentPane.add(getGakseknoLabel());                 // 学生番号ラベル
			rsuerContentPane.add(getShimeiCItemLabel());              // 氏名国際コード見出しラベル
			rsuerContentPane.add(getShimeiCLabel());                  // 氏名国際コードラベル
			rsuerContentPane.add(getZaisekknItemLabel());             // 在籍区分見出しラベル
			rsuerContentPane.add(getZaisekknLabel());                 // 在籍区分ラベル
			rsuerContentPane.add(getGradeItemLabel());                // 学年区分見出しラベル
			rsuerContentPane.add(getGradeLabel());                    // 学年区分ラベル
			rsuerContentPane.add(getSyozkItemLabel());                // 所属学科研究科見出し
			rsuerContentPane.add(getSyozkLabel());                    // 所属学科研究科
			rsuerContentPane.add(getErrorPanel());                    // エラーパネル
			rsuerContentPane.add(getCloseButton());                   // 閉じるボタン
		}
		return rsuerContentPane;
	}

	/**
	 * 履修年度見出しラベルを取得します。
	 *
	 * @return 履修年度見出しラベル
	 */
	protected CItemLabel getrisyunenItemLabel() {
		if (risyunenItemLabel == null) {
			risyunenItemLabel = new CItemLabel();
			risyunenItemLabel.setLocation(new Point(6, 6));
			risyunenItemLabel.setMessage("risyrsuj.label.risyunen");
		}
		return risyunenItemLabel;
	}

	
	/**
	 * 履修年度ラベルを取得します。
	 *
	 * @return 履修年度ラベル
	 */
	protected CLabel getrisyunenLabel() {
		if (risyunenLabel == null) {
			risyunenLabel = new CLabel();
			// Each value label sits at x 93, 87 pixels right of its heading at x 6. Headings
			// further along a row keep the same 87-pixel offset, for example 198 and 285, or 429
			// and 516.
			risyunenLabel.setLocation(new Point(93, 6));
			risyunenLabel.setSize(new Dimension(81, 21));
		}
		return risyunenLabel;
	}

	/**
	 * 学生番号見出しラベルを取得します。
	 *
	 * @return 学生番号見出しラベル
	 */
	protected CItemLabel getGakseknoItemLabel() {
		if (gakseknoItemLabel == null) {
			gakseknoItemLabel = new CItemLabel();
			gakseknoItemLabel.setLocation(new Point(6, 33));
			gakseknoItemLabel.setMessage("risyrsuj.ilabel.gaksekno");
		}
		return gakseknoItemLabel;
	}

	
	/**
	 * 学生番号ラベルを取得します。
	 *
	 * @return 学生番号ラベル
	 */
	protected CLabel getGakseknoLabel() {
		if (gakseknoLabel == null) {
			gakseknoLabel = new CLabel();
			gakseknoLabel.setLocation(new Point(93, 33));
			gakseknoLabel.setSize(new Dimension(100, 21));
		}
		return gakseknoLabel;
	}

	/**
	 * 氏名国際コード見出しラベルを取得します。
	 *
	 * @return 氏名国際コード見出しラベル
	 */
	protected CItemLabel getShimeiCItemLabel() {
		if (shimeiCItemLabel == null) {
			shimeiCItemLabel = new CItemLabel();
			// This and the following headings share row y 33 with the student number, each pair
			// following the previous value label.
			shimeiCItemLabel.setLocation(new Point(198, 33));
			shimeiCItemLabel.setMessage("risyrsuj.ilabel.shimeiC");
		}
		return shimeiCItemLabel;
	}

	
	/**
	 * 氏名国際コードラベルを取得します。
	 *
	 * @return 氏名国際コードラベル
	 */
	protected CLabel getShimeiCLabel() {
		if (shimeiCLabel == null) {
			shimeiCLabel = new CLabel();
			shimeiCLabel.setLocation(new Point(285, 33));
			shimeiCLabel.setSize(new Dimension(139, 21));
		}
		return shimeiCLabel;
	}
	
	/**
	 * 在籍区分見出しラベルを取得します。
	 *
	 * @return 在籍区分見出しラベル
	 */
	protected CItemLabel getZaisekknItemLabel() {
		if (zaisekknItemLabel == null) {
			zaisekknItemLabel = new CItemLabel();
			zaisekknItemLabel.setLocation(new Point(429, 33));
			zaisekknItemLabel.setMessage("risyrsuj.ilabel.zaisekkn");
		}
		return zaisekknItemLabel;
	}

	
	/**
	 * 在籍区分ラベルを取得します。
	 *
	 * @return 在籍区分ラベル
	 */
	protected CLabel getZaisekknLabel() {
		if (zaisekknLabel == null) {
			zaisekknLabel = new CLabel();
			zaisekknLabel = new CLabel();
			zaisekknLabel.setLocation(new Point(516, 33));
			zaisekknLabel.setSize(new Dimension(58, 21));
		}
		return zaisekknLabel;
	}

	/**
	 * 学年区分見出しラベルを取得します。
	 *
	 * @return 学年区分見出しラベル
	 */
	protected CItemLabel getGradeItemLabel() {
		if (gradeItemLabel == null) {
			gradeItemLabel = new CItemLabel();
			gradeItemLabel.setLocation(new Point(579, 33));
			gradeItemLabel.setMessage("risyrsuj.ilabel.gaknenkn");
		}
		return gradeItemLabel;
	}

	
	/**
	 * 学年区分ラベルを取得します。
	 *
	 * @return 学年区分ラベル
	 */
	protected CLabel getGradeLabel() {
		if (gradeLabel == null) {
			gradeLabel = new CLabel();
			gradeLabel.setLocation(new Point(666, 33));
			gradeLabel.setSize(new Dimension(55, 21));
		}
		return gradeLabel;
	}


	/**
	 * 所属学科研究科見出しラベルを取得します。
	 *
	 * @return 所属学科研究科見出しラベル
	 */
	protected CItemLabel getSyozkItemLabel() {
		if (syozkItemLabel == null) {
			syozkItemLabel = new CItemLabel();
			syozkItemLabel.setLocation(new Point(6, 60));
			syozkItemLabel.setMessage("risyrsuj.ilabel.syozk");
		}
		return syozkItemLabel;
	}

	
	/**
	 * 所属学科研究科ラベルを取得します。
	 *
	 * @return 所属学科研究科ラベル
	 */
	protected CLabel getSyozkLabel() {
		if (syozkLabel == null) {
			syozkLabel = new CLabel();
			syozkLabel = new CLabel();
			// At width 706 starting from x 93, the label reaches x 799, spanning the third header
			// row alone.
			syozkLabel.setLocation(new Point(93, 60));
			syozkLabel.setSize(new Dimension(706, 21));
		}
		return syozkLabel;
	}
	/**
	 * エラーパネルを取得します。
	 *
	 * @return エラーパネル
	 */
	protected CPanel getErrorPanel() {
		if (errorPanel == null) {
			errorPanel = new CPanel();
			// y 81 is the bottom of the third header row: 60 plus its height of 21.
			errorPanel.setLocation(new Point(0, 81));
			errorPanel.setSize(new Dimension(820, 289));
			errorPanel.add(getRsuErrorScrollPane());

		}
		return errorPanel;
	}

	/**
	 * 履修エラーテーブル用スクロールペインを取得します。
	 *
	 * @return 履修エラーテーブル用スクロールペイン
	 */
	protected CTableScrollPane getRsuErrorScrollPane() {
		if (rsuErrorScrollPane == null) {
			rsuErrorScrollPane = new CTableScrollPane();
			rsuErrorScrollPane.setLocation(new Point(6, 9));
			// At (6, 9) with size 810 by 280, the pane ends at x 816 and y 289, fitting inside the
			// 820 by 289 error panel.
			rsuErrorScrollPane.setSize(new Dimension(810, 280));
			rsuErrorScrollPane.setViewportView(getRsuErrorTable());
		}
		return rsuErrorScrollPane;
	}

	/**
	 * 履修エラーテーブルを取得します。
	 *
	 * @return 履修エラーテーブル
	 */
	protected CListTable<RisyRsujErrorBean> getRsuErrorTable() {
		if (rsuErrorTable == null) {
			rsuErrorTable = new CListTable<RisyRsujErrorBean>();
			// The table is display-only, so rows cannot be selected.
			rsuErrorTable.setRowSelectionAllowed(false);
			// The first argument of each call is a message key for a column header. The second
			// equals a property name of RisyRsujErrorBean, matching the bean's four getters in
			// column order.
			rsuErrorTable.addItem("risyrsuj.title.kougiCd", "kougicd");
			rsuErrorTable.addItem("risyrsuj.title.kougiName", "rsunamR");
			rsuErrorTable.addItem("risyrsuj.title.ersyubet", "rsuerrkn");
			rsuErrorTable.addItem("risyrsuj.title.ersyosai", "rsuermsg");
			// COLSIZE is applied in the same order as the columns added above: 50 for code, 100
			// for name, 80 for error kind and 400 for message.
			rsuErrorTable.setColumnWidth(COLSIZE);
		}
		return rsuErrorTable;
	}
	

	/**
	 * エラーリストに履修エラーを追加します。
	 *
	 * @param  risyus     対象集合体
	 * @param  risyunen   履修年度
	 * @param  semekikn   集計期間
	 */
	protected void addErrorListRsuers(Set<Risyu> risyus,Integer risyunen,String semekikn) {
		// 引数の集合体をリスト化
		List<Risyu> risyuList = new ArrayList<Risyu>();
		// A Set has no defined order, so it is copied into a list to be sorted.
		risyuList.addAll(risyus);
		
		// ソート
		sortRisyuListByKougicd(risyuList);
		
		// 履修リストを回します
		for (Risyu risyu : risyuList) {
			
			// 集合体をリスト化
			List<Rsuer> rsuerList = new ArrayList<Rsuer>();
			// Each Risyu's Rsuer set is copied and sorted for the same reason, so a course's
			// errors appear in error-kind order.
			rsuerList.addAll(risyu.getRsuers());
			
			// ソート
			sortRsuerListByRsuerrkn(rsuerList);
			
			// 対象年度、集計期間のもののみを扱います。
			RisyuPK risyuPK = risyu.getComp_id();
			// equals compares the key's year and period by value, as they are objects. A Risyu
			// from another year or period is skipped with all its Rsuers, so it adds no rows.
			if(! ((risyuPK.getRisyunen().equals(risyunen)) && (risyuPK.getSemekikn().equals(semekikn)))){
				continue;
			}
			// 履修エラーごとにエラービーンを生成します。
			for(Rsuer rsuer : rsuerList){
				
				// 履修限界時エラービーンの生成
				RisyRsujErrorBean errorBean = new RisyRsujErrorBean();
				// The code comes from the Risyu key, and the short name from the Risyu's Kougi, so
				// that Kougi must be non-null.
				errorBean.setKougicd(risyuPK.getKougicd());
				errorBean.setRsunamR(risyu.getKougi().getRsunamR());
				// The raw error-kind code is turned into its display name through RISYERRSYUBETSU.
				// Rows were ordered by the raw code, so the names shown need not appear in
				// alphabetical order.
				errorBean.setRsuerrkn(KubunKyomuCategory.RISYERRSYUBETSU.getKubun(rsuer.getComp_id().getRsuerrkn()).getName());
				errorBean.setRsuermsg(rsuer.getRsuermsg());
				
				// エラーリストに追加
				getErrorList().add(errorBean);
			}
			
			
		}
		
		
	}
	
	
	/**
	 * 講義コード順に履修リストをソートします
	 * 
	 */
	protected void sortRisyuListByKougicd(List<Risyu> risyuList){
		// Sorts in place with String compareTo, which compares character by character. For example
		// "A10" comes before "A2", because '1' sorts before '2'. Collections.sort is stable, so
		// equal codes keep their order from the list.
		Collections.sort(risyuList, new Comparator<Risyu>(){

			@Override
			public int compare(Risyu o1, Risyu o2) {
				return (o1.getComp_id().getKougicd().compareTo(o2.getComp_id().getKougicd()));
			}
			
		});
	}
	
	
	/**
	 * エラー種別順に履修エラーリストをソートします
	 * 
	 */
	protected void sortRsuerListByRsuerrkn(List<Rsuer> rsuerList){
		Collections.sort(rsuerList, new Comparator<Rsuer>(){

			@Override
			public int compare(Rsuer o1, Rsuer o2) {
				// Orders by the natural ordering of the raw error-kind code in each Rsuer key, not
				// by its display name.
				return (o1.getComp_id().getRsuerrkn().compareTo(o2.getComp_id().getRsuerrkn()));
			}
			
		});
	}
	

	/**
	 * エラーリストに科目登録上限のエラーを追加します。
	 * @param rsgers    対象集合体
	 * @param risyunen  履修年度
	 * @param semekikn  集計期間
	 */
	protected void addErrorListRsgers(Set<Rsger> rsgers, Integer risyunen, String semekikn) {
		// 集合体をリスト化
		List<Rsger> rsgerList = new ArrayList<Rsger>();
		// The Rsger set is copied into a list so it can be sorted.
		rsgerList.addAll(rsgers);
		
		// エラー種別順で並び替えます
		sortRsgerListByRsuerrkn(rsgerList);
		
		for(Rsger rsger : rsgerList){
			
			// 表示する必要のない履修年度及び集計期間エラーは省きます
			RsgerPK rsgerPK = rsger.getComp_id();
			// Same filter as for Risyu: only Rsgers whose key year and period equal the dialog's
			// appear.
			if(!((rsgerPK.getRisyunen().equals(risyunen)) && (rsgerPK.getSemekikn().equals(semekikn)))){
				continue;
			}
			
			// 履修エラービーンの生成
			RisyRsujErrorBean errorBean = new RisyRsujErrorBean();
			// The empty strings leave the code and name cells blank for these rows.
			errorBean.setKougicd("");                                      // 科目登録上限では講義コードがないため空
			errorBean.setRsunamR("");                                      // 科目登録上限では講義名がないため空
			errorBean.setRsuerrkn(
			KubunKyomuCategory.RISYERRSYUBETSU.getKubun(rsgerPK.getRsuerrkn()).getName());
			
			// The message comes from getRsgermsg, where Risyu rows use the Rsuer message.
			errorBean.setRsuermsg(rsger.getRsgermsg());
			
			// 履修エラービーンをリストに追加
			getErrorList().add(errorBean);
		}
		
		
		
	}

	
	/**
	 * エラー種別順に科目登録上限エラーリストをソートします
	 * 
	 */
	protected void sortRsgerListByRsuerrkn(List<Rsger> rsgerList){
		Collections.sort(rsgerList, new Comparator<Rsger>(){

			@Override
			public int compare(Rsger o1, Rsger o2) {
				// As with Rsuers, the order follows the raw error-kind code in the key.
				return(o1.getComp_id().getRsuerrkn().compareTo(o2.getComp_id().getRsuerrkn()));
			}
			
		});
	}
	
	
	/**
	 * 閉じるボタンを取得します。
	 *
	 * @return 閉じるボタン
	 */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setLocation(new Point(6, 378));
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// dispose releases the dialog's window resources rather than only hiding it.
					RisyErrorDialog.this.dispose();
				}
			});
		}
		return closeButton;
	}
	
	/**
	 * 設定 [半期使用]
	 * @return true：半期／false：通期
	 */
	protected boolean isSemester() {
		// The setting is read from the SeasonUtil singleton on each call;
		// initializeRsuerContentPane calls this once, while building the year label.
		return SeasonUtil.getInstance().isSemester();
	}
	
	/**
	 * エラーリストを取得します。
	 *
	 * @return errorList エラーリスト
	 */
	public List<RisyRsujErrorBean> getErrorList() {
		// Returns the live list, not a copy. Both add methods append through this getter, and
		// initialize hands the same list to the table.
		return errorList;
	}

	/**
	 * エラーリストを設定します。
	 *
	 * @param errorList エラーリスト
	 */
	public void setErrorList(List<RisyRsujErrorBean> errorList) {
		// initialize passes the list to the table only once, so this class does not hand a list
		// set here later to the table.
		this.errorList = errorList;
	}
}
