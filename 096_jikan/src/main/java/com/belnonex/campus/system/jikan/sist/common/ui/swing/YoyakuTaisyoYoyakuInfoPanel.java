/*
 * Builds and drives the reservation-information screen area: a basic-info panel at the top, a
 * titled status container holding four matrix tables (one-week or multi-week, by time or by
 * period), and a candidate list panel below it. The parent dialog supplies the search request, the
 * selected reservation and the result list. setDataJokyoTable reads the request to pick one
 * matrix, loads it and makes it the only visible one. setDelList and setNewList change the detail
 * data, then re-render through that same method. setNewList also rebuilds the candidate list from
 * the current candidates and the new details.
 */
package com.belnonex.campus.system.jikan.sist.common.ui.swing;

import com.belnonex.campus.domain.KStyymviw;
import com.belnonex.campus.domain.KStyymviwPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuTaisyoAppService;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoJokyoRightHeaderResponse;
import com.belnonex.campus.system.jikan.sist.common.util.JokyoListType;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 予約対象　予約情報 パネル.
 */
 public class YoyakuTaisyoYoyakuInfoPanel extends CPanel  implements StateVerifiable {

	private static final long serialVersionUID = 2029940689091664246L;

	/** 親パネル*/
	private YoyakuTaisyoDialog parentPanel;

	/** 基本情報 パネル */
	private YoyakuTaisyoBasicInfoPanel basicInfoPanel;

	/** 予約状況 パネル */
	private CPanel yoyakuJokyoPanel;

	/** 予約希望 パネル */
	private YoyakuTaisyoKohoListPanel kohoListPanel;

	/** 一週時間画面 パネル */
	private YoyakuTaisyoJokyo1wjkListPanel yoyakuJokyo1wjkListPanel;

	/** 複数週時間画面 パネル */
	private YoyakuTaisyoJokyoFwjkListPanel yoyakuJokyoFwjkListPanel;

	/** 一週時限画面 パネル */
	private YoyakuTaisyoJokyo1wjgListPanel yoyakuJokyo1wjgListPanel;

	/** 複数週時限画面 パネル */
	private YoyakuTaisyoJokyoFwjgListPanel yoyakuJokyoFwjgListPanel;

	/** 振替集計情報 Map */
	private Map<String, String> furikaeMap = new HashMap<String, String>();

	/**
     * コンストラクタ
     * @param parentPanel 親パネル
     */
    public YoyakuTaisyoYoyakuInfoPanel(YoyakuTaisyoDialog parentPanel) {
        // initialize() runs before parentPanel is assigned, so component setup and any override of
        // initializeComponents must not use parentPanel, which is still null at that point.
        super();

        // UIコンポーネントを初期化
        initialize();

        // 親パネルをセット
        this.parentPanel = parentPanel;
    }

    /**
     * UIコンポーネントを初期化する。
     */
    private void initialize() {
    	// Only the three top-level panels are added directly to this panel. The four matrix tables
    	// live inside the status container, so getComponents() in verify sees just these three.
    	this.setSize(new Dimension(200, 100));
        this.add(getBasicInfoPanel(), null);
        this.add(getYoyakuJokyoPanel(), null);
        this.add(getKohoListPanel(), null);

        // Called last so that the child panels already exist when it runs; it is an empty hook
        // here.
        initializeComponents();
    }

    /**
     * 基本情報 パネル
     * @return 基本情報 パネル
     */
    protected YoyakuTaisyoBasicInfoPanel getBasicInfoPanel() {
        // Lazily created and cached, so every caller gets the same instance that was added to this
        // panel in initialize.
        if (basicInfoPanel == null) {
        	basicInfoPanel = new YoyakuTaisyoBasicInfoPanel();
        	// 左上
        	basicInfoPanel.setLocation(4, 6);
        }
        return basicInfoPanel;
    }

    /*
     * 予約状況 パネル
     */
    protected CPanel getYoyakuJokyoPanel() {
        // Built once; the four matrix panels are created through their own lazy getters and added
        // here, so all of them are children of this container.
        if (yoyakuJokyoPanel == null) {
            yoyakuJokyoPanel = new CPanel();
            // The container spans y=65 to y=375; the candidate panel is placed at y=380, just
            // below it.
            yoyakuJokyoPanel.setBounds(new Rectangle(4,65,925,310));
            yoyakuJokyoPanel.setTitleLetterMessage("yoyakuTaisyo.jokyo.title");
            // 「一週時間単位のマトリックス表」を追加
            yoyakuJokyoPanel.add(getYoyakuJokyo1wjkListPanel(), null);
            // 「複数週時間単位のマトリックス表」を追加
            yoyakuJokyoPanel.add(getYoyakuJokyoFwjkListPanel(), null);
            // 「一週時限単位のマトリックス表」を追加
            yoyakuJokyoPanel.add(getYoyakuJokyo1wjgListPanel(), null);
            // 「複数週時限単位のマトリックス表」を追加
            yoyakuJokyoPanel.add(getYoyakuJokyoFwjgListPanel(), null);
        }
        return yoyakuJokyoPanel;
    }

    /**
     * 予約状況テーブルの表示切替
     * @param type 予約状況リスト種別
     */
    private void setJokyoTableVisible(JokyoListType type) {
    	// Only the flag that matches the type is set, so at most one matrix is visible afterwards.
    	// A type matching none of the four constants, null included, hides all four, because the
    	// constant's equals is called with the argument.
    	boolean[] visibleFlg = {false, false, false, false};
    	// 一週時間単位
    	if (JokyoListType.ONE_WEEK_JIKAN.equals(type)) {
    		visibleFlg[0] = true;
    	}
    	// 複数週時間単位
    	if (JokyoListType.MANY_WEEK_JIKAN.equals(type)) {
    		visibleFlg[1] = true;
    	}
    	// 一週時限単位
    	if (JokyoListType.ONE_WEEK_JIGEN.equals(type)) {
    		visibleFlg[2] = true;
    	}
    	// 複数週時限単位
    	if (JokyoListType.MANY_WEEK_JIGEN.equals(type)) {
    		visibleFlg[3] = true;
    	}

    	// テーブルの表示設定値をセット
    	this.getYoyakuJokyo1wjkListPanel().setVisible(visibleFlg[0]);
    	this.getYoyakuJokyoFwjkListPanel().setVisible(visibleFlg[1]);
    	this.getYoyakuJokyo1wjgListPanel().setVisible(visibleFlg[2]);
    	this.getYoyakuJokyoFwjgListPanel().setVisible(visibleFlg[3]);
    }

    /**
     * 予約状況テーブルのDataを取得する
     * @return 明細リスト
     */
    protected List<YoyakuTaisyoFindResponse> getYoyakuJokyoList() {

    	// Returns new response objects rather than the parent's own, carrying over only the
    	// facility, detail list, status icon map and reservation id map. Any other property of the
    	// source records is not copied.
    	List<YoyakuTaisyoFindResponse> resultList = new ArrayList<YoyakuTaisyoFindResponse>();
    	// The parent's list is iterated directly, so a null list from the parent throws here.
    	List<YoyakuTaisyoFindResponse> findList = parentPanel.getFindAndKohoList();
    	for ( YoyakuTaisyoFindResponse rec : findList ){
    		YoyakuTaisyoFindResponse res = new YoyakuTaisyoFindResponse();
    		res.setkSiset(rec.getkSiset());
    		res.setYoyakuInfoResponseList(rec.getYoyakuInfoResponseList());
    		res.setJyokyoIconMap(rec.getJyokyoIconMap());
    		res.setSstyykidMap(rec.getSstyykidMap());
    		resultList.add(res);
    	}

    	return resultList;
    }

    /**
     * 予約状況リストデータセット
     * @param mesaiList 明細リスト
     * @param leftReMake 左側ヘッダー再作成フラグ
     * @param row 行
     * @param col 列
     * @param deleteKStyymviw 削除対象予約明細
     */
   protected void setDataJokyoTable(List<YoyakuTaisyoFindResponse> mesaiList, boolean leftReMake,
    									Integer row, Integer col, KStyymviw deleteKStyymviw) {
	   // The request is read once for type selection and header building. Only the branch matching
	   // the type runs. Each branch loads the list and the selected reservation into its matrix,
	   // always rebuilds the right table, passes on the current furikaeMap, and then shows that
	   // matrix while hiding the rest. The four branches have the same structure, so a change to
	   // one normally belongs in all four. If the type matches no constant, nothing is loaded and
	   // visibility is left unchanged.
	   YoyakuTaisyoFindRequest findRequest = parentPanel.getFindRequest();
	   JokyoListType type = YoyakuJikantaiUtil.getJokyoPanelType(findRequest);
	   // 一週時間単位
	   if (JokyoListType.ONE_WEEK_JIKAN.equals(type)) {
		   getYoyakuJokyo1wjkListPanel().setMesaiList(mesaiList);
		   getYoyakuJokyo1wjkListPanel().setSelectYoyaku(parentPanel.getSelectYoyaku());
		   // With leftReMake false, the existing right-side headers, left table and legend text
		   // are kept and only the right table is rebuilt from the new list. This is the path
		   // setNewList takes. setDelList and the no-argument overload pass true to rebuild
		   // everything from the request.
		   if (leftReMake) {
			   // 右側ヘッダーリストデータ生成
			   List<YoyakuTaisyoJokyoRightHeaderResponse> rightHeaderList
			   = getYoyakuJokyo1wjkListPanel().getRightHeaderList(findRequest);

			   getYoyakuJokyo1wjkListPanel().setRightHeaderList(rightHeaderList);
			   getYoyakuJokyo1wjkListPanel().setFindRequest(findRequest);

			   // 左側リスト作成
			   getYoyakuJokyo1wjkListPanel().makeJokyoLeftListTable();

			   // 凡例ラベルテキスト設定
			   getYoyakuJokyo1wjkListPanel().setHanreLabelText(parentPanel.getFindRequest());
		   }
		   // 右側リスト作成
		   getYoyakuJokyo1wjkListPanel().makeJokyoRightListTable();
		   // 振替集計情報セット
		   getYoyakuJokyo1wjkListPanel().setFurikaeMap(getFurikaeMap());
		   // 表示画面の切替
		   this.setJokyoTableVisible(type);
	   }

	   // 複数週時間単位
	   if (JokyoListType.MANY_WEEK_JIKAN.equals(type)) {
		   getYoyakuJokyoFwjkListPanel().setMesaiList(mesaiList);
		   getYoyakuJokyoFwjkListPanel().setSelectYoyaku(parentPanel.getSelectYoyaku());
		   if (leftReMake) {
			   // 右側ヘッダーリストデータ生成
			   List<YoyakuTaisyoJokyoRightHeaderResponse> rightHeaderList
			   = getYoyakuJokyoFwjkListPanel().getRightHeaderList(findRequest);

			   getYoyakuJokyoFwjkListPanel().setRightHeaderList(rightHeaderList);
			   getYoyakuJokyoFwjkListPanel().setFindRequest(findRequest);

			   // 左側リスト作成
			   getYoyakuJokyoFwjkListPanel().makeJokyoLeftListTable();

			   // 凡例ラベルテキスト設定
			   getYoyakuJokyoFwjkListPanel().setHanreLabelText(parentPanel.getFindRequest());
		   }

		   // 右側リスト作成
		   getYoyakuJokyoFwjkListPanel().makeJokyoRightListTable();
		   // 振替集計情報セット
		   getYoyakuJokyoFwjkListPanel().setFurikaeMap(getFurikaeMap());
		   // 表示画面の切替
		   this.setJokyoTableVisible(type);
	   }

	   // 一週時限単位
	   if (JokyoListType.ONE_WEEK_JIGEN.equals(type)) {
		   getYoyakuJokyo1wjgListPanel().setMesaiList(mesaiList);
		   getYoyakuJokyo1wjgListPanel().setSelectYoyaku(parentPanel.getSelectYoyaku());
		   if (leftReMake) {
			   // 右側ヘッダーリストデータ生成
			   List<YoyakuTaisyoJokyoRightHeaderResponse> rightHeaderList
			   = getYoyakuJokyo1wjgListPanel().getRightHeaderList(findRequest);
			   getYoyakuJokyo1wjgListPanel().setRightHeaderList(rightHeaderList);

			   getYoyakuJokyo1wjgListPanel().setFindRequest(findRequest);
			   // 左側リスト作成
			   getYoyakuJokyo1wjgListPanel().makeJokyoLeftListTable();
			   // 凡例ラベルテキスト設定
			   getYoyakuJokyo1wjgListPanel().setHanreLabelText(parentPanel.getFindRequest());
		   }

		   // 右側リスト作成
		   getYoyakuJokyo1wjgListPanel().makeJokyoRightListTable();
		   // 振替集計情報セット
		   getYoyakuJokyo1wjgListPanel().setFurikaeMap(getFurikaeMap());
		   // 表示画面の切替
		   this.setJokyoTableVisible(type);
	   }

	   // 複数週時限単位
	   if (JokyoListType.MANY_WEEK_JIGEN.equals(type)) {
		   getYoyakuJokyoFwjgListPanel().setMesaiList(mesaiList);
		   getYoyakuJokyoFwjgListPanel().setSelectYoyaku(parentPanel.getSelectYoyaku());

		   if (leftReMake) {
			   // 右側ヘッダーリストデータ生成
			   List<YoyakuTaisyoJokyoRightHeaderResponse> rightHeaderList
			   = getYoyakuJokyoFwjgListPanel().getRightHeaderList(findRequest);

			   getYoyakuJokyoFwjgListPanel().setRightHeaderList(rightHeaderList);
			   getYoyakuJokyoFwjgListPanel().setFindRequest(findRequest);
			   // 左側リスト作成
			   getYoyakuJokyoFwjgListPanel().makeJokyoLeftListTable();
			   // 凡例ラベルテキスト設定
			   getYoyakuJokyoFwjgListPanel().setHanreLabelText(parentPanel.getFindRequest());

		   }
		   // 右側リスト作成
		   getYoyakuJokyoFwjgListPanel().makeJokyoRightListTable();
		   // 振替集計情報セット
		   getYoyakuJokyoFwjgListPanel().setFurikaeMap(getFurikaeMap());

		   // 表示画面の切替
		   this.setJokyoTableVisible(type);
	   }
    }

   /**
    * 親クラスの予約存在情報データリストを取得する
    * @return 予約存在情報データリスト
    */
   protected List<YoyakuTaisyoFindResponse> getFindAndKohoList() {
	   // Hands back the parent's list itself, not a copy like getYoyakuJokyoList makes.
	   return parentPanel.getFindAndKohoList();
   }

   /**
    * 一週時間画面マトリックス表を取得する
    * @return 一週時間画面マトリックス表
    */
   private YoyakuTaisyoJokyo1wjkListPanel getYoyakuJokyo1wjkListPanel() {
       // Each matrix getter follows the same pattern: create once, give the table a back-reference
       // to this panel, place it at (10,18) inside the status container, and start it hidden. All
       // four sit at the same spot, so visibility alone decides which one is seen.
       if (yoyakuJokyo1wjkListPanel == null) {
    	   yoyakuJokyo1wjkListPanel = new YoyakuTaisyoJokyo1wjkListPanel();
    	   yoyakuJokyo1wjkListPanel.setYoyakuTaisyoYoyakuInfoPanel(this);
    	   yoyakuJokyo1wjkListPanel.setLocation(10, 18);
    	   yoyakuJokyo1wjkListPanel.setVisible(false);
       }
       return yoyakuJokyo1wjkListPanel;
   }

   /**
    * 複数週時間画面マトリックス表を取得する
    * @return 複数週時間画面マトリックス表
    */
   private YoyakuTaisyoJokyoFwjkListPanel getYoyakuJokyoFwjkListPanel() {
       if (yoyakuJokyoFwjkListPanel == null) {
    	   yoyakuJokyoFwjkListPanel = new YoyakuTaisyoJokyoFwjkListPanel();
    	   yoyakuJokyoFwjkListPanel.setYoyakuTaisyoYoyakuInfoPanel(this);
    	   yoyakuJokyoFwjkListPanel.setLocation(10, 18);
    	   yoyakuJokyoFwjkListPanel.setVisible(false);
       }
       return yoyakuJokyoFwjkListPanel;
   }

   /**
    * 一週時限画面マトリックス表を取得する
    * @return 一週時限画面マトリックス表
    */
   private YoyakuTaisyoJokyo1wjgListPanel getYoyakuJokyo1wjgListPanel() {
       if (yoyakuJokyo1wjgListPanel == null) {
    	   yoyakuJokyo1wjgListPanel = new YoyakuTaisyoJokyo1wjgListPanel();
    	   yoyakuJokyo1wjgListPanel.setYoyakuTaisyoYoyakuInfoPanel(this);
    	   yoyakuJokyo1wjgListPanel.setLocation(10, 18);
    	   yoyakuJokyo1wjgListPanel.setVisible(false);
       }
       return yoyakuJokyo1wjgListPanel;
   }

   /**
    * 複数週時限画面マトリックス表を取得する
    * @return 複数週時限画面マトリックス表
    */
   private YoyakuTaisyoJokyoFwjgListPanel getYoyakuJokyoFwjgListPanel() {
       if (yoyakuJokyoFwjgListPanel == null) {
    	   yoyakuJokyoFwjgListPanel = new YoyakuTaisyoJokyoFwjgListPanel();
    	   yoyakuJokyoFwjgListPanel.setYoyakuTaisyoYoyakuInfoPanel(this);
    	   yoyakuJokyoFwjgListPanel.setLocation(10, 18);
    	   yoyakuJokyoFwjgListPanel.setVisible(false);
       }
       return yoyakuJokyoFwjgListPanel;
   }

    /**
     * 予約希望 パネル
     * @return 予約希望 パネル
     */
    protected YoyakuTaisyoKohoListPanel getKohoListPanel() {
        // Placed at the lower left; lazily created like the other panels.
        // createKohoListNoExistsMesai reads the field directly and relies on initialize having
        // already built it.
        if (kohoListPanel == null) {
        	kohoListPanel = new YoyakuTaisyoKohoListPanel();
        	// 左下
        	kohoListPanel.setLocation(4, 380);
        }
        return kohoListPanel;
    }

    /**
     * 選択された予約状況パネルに応じた明細リスト取得
     * @return 明細リスト
     */
    private List<YoyakuTaisyoFindResponse> getMesaiList() {
    	// Falls back to a new empty list when the current request maps to none of the four types.
    	List<YoyakuTaisyoFindResponse> mesaiList = new ArrayList<YoyakuTaisyoFindResponse>();
    	// The type is recomputed from the parent's current request, so this reads the same matrix
    	// that setDataJokyoTable last filled, as long as the request has not changed in between.
    	JokyoListType type = YoyakuJikantaiUtil.getJokyoPanelType(parentPanel.getFindRequest());
    	// 一週時間単位
    	if (JokyoListType.ONE_WEEK_JIKAN.equals(type)) {
    		mesaiList =getYoyakuJokyo1wjkListPanel().getMesaiList();
    	}
    	// 複数週時間単位
    	if (JokyoListType.MANY_WEEK_JIKAN.equals(type)) {
    		mesaiList = getYoyakuJokyoFwjkListPanel().getMesaiList();
    	}
    	// 一週時限単位
    	if (JokyoListType.ONE_WEEK_JIGEN.equals(type)) {
    		mesaiList = getYoyakuJokyo1wjgListPanel().getMesaiList();
    	}
    	// 複数週時限単位
    	if (JokyoListType.MANY_WEEK_JIGEN.equals(type)) {
    		mesaiList = getYoyakuJokyoFwjgListPanel().getMesaiList();
    	}
    	return mesaiList;
    }

    /**
     * 明細リストより、対象の予約情報を削除する
     * @param delRes 削除対象予約情報
     */
    protected void setDelList(YoyakuInfoResponse delRes) {

    	// Matching uses the facility code plus a start and end Date built from the reservation
    	// date and the stime/etime strings. Integer.valueOf throws NumberFormatException if either
    	// time string is null or not numeric.
    	KStyymviwPK pk = delRes.getkStyymviw().getComp_id();
    	String delSisetucd = pk.getSisetucd();
    	Date delDateS = DateUtil.addTimeToDate(pk.getSstyykdy(), Integer.valueOf(pk.getStime()), Integer.valueOf(pk.getStime()));
    	Date delDateE = DateUtil.addTimeToDate(pk.getSstyykdy(), Integer.valueOf(pk.getEtime()), Integer.valueOf(pk.getEtime()));

    	// Only the outer list is copied. The records in it are the same objects as in the active
    	// matrix's list, and the removal below goes through their getYoyakuInfoResponseList().
    	List<YoyakuTaisyoFindResponse> mesaiList = new ArrayList<YoyakuTaisyoFindResponse>(this.getMesaiList()) ;
    	boolean loopEndFlg = false;

    	// The outer condition checks loopEndFlg, so scanning stops after the first matching
    	// detail. At most one entry is removed even when several match.
    	for ( int si = 0; si < mesaiList.size() && loopEndFlg == false; si++ ){
    		// The size is re-read on each pass. The index shift that follows a removal does not
    		// matter because the loop breaks straight after removing.
    		for( int me = 0; me < mesaiList.get(si).getYoyakuInfoResponseList().size(); me++ ){
    			List<YoyakuInfoResponse> meList = mesaiList.get(si).getYoyakuInfoResponseList();

    			// A null reservation view or key on any detail scanned before the match throws
    			// here. The same holds if delSisetucd is null and the equals call is reached.
    			KStyymviwPK mPk = meList.get(me).getkStyymviw().getComp_id();
    	    	String meiSisetucd = mPk.getSisetucd();
    	    	Date meiDateS = DateUtil.addTimeToDate(mPk.getSstyykdy(), Integer.valueOf(mPk.getStime()), Integer.valueOf(mPk.getStime()));
    	    	Date meiDateE = DateUtil.addTimeToDate(mPk.getSstyykdy(), Integer.valueOf(mPk.getEtime()), Integer.valueOf(mPk.getEtime()));

    	    	// 設備コード、時限開始日時、時限終了日時が一致する明細リストを削除
    	    	if ( delSisetucd.equals(meiSisetucd) &&
    	    			DateUtil.equals(delDateS , meiDateS , false) && DateUtil.equals(delDateE , meiDateE , false) ){
    	    		// 明細リストを削除
        			mesaiList.get(si).getYoyakuInfoResponseList().remove(me);

        			// Only the multi-week matrices refresh the icon map of the record that lost a
        			// detail; the one-week matrices get no icon update here.
        			JokyoListType type = YoyakuJikantaiUtil.getJokyoPanelType(parentPanel.getFindRequest());
        			// 複数週時間単位
        			if (JokyoListType.MANY_WEEK_JIKAN.equals(type)) {
        		       getYoyakuJokyoFwjkListPanel().setIconMap(mesaiList.get(si));
        	        }
        			// 複数週時限単位
        			if (JokyoListType.MANY_WEEK_JIGEN.equals(type)) {
        		       getYoyakuJokyoFwjgListPanel().setIconMap(mesaiList.get(si));
        	        }

    		       // The flag ends the outer loop, and break ends the inner one. After the loops,
    		       // the list is re-rendered with a full rebuild whether or not a match was found.
    		       loopEndFlg = true;

    		       break;
    	    	}
    		}
    	}

    	// 予約状況リストにデータセット（右側ヘッダーは再作成）
    	setDataJokyoTable(mesaiList, true, null, null, delRes.getkStyymviw());
    }

    /**
     * 予約状況表より、予約希望リストを作成し新しい明細リストを生成する。
     * @return 予約状況リスト
     */
    protected List<YoyakuTaisyoFindResponse> getNewList( ) {

    	// Iterates over a copy of the candidate table's list, so the loop does not run over the
    	// table's own list object.
    	List<YoyakuInfoResponse> yoyakuList = getKohoListPanel().getYoyakuSinseListTable().getDataList();
    	List<YoyakuInfoResponse> copyList = new ArrayList<YoyakuInfoResponse>(yoyakuList);
    	List<YoyakuTaisyoFindResponse> resultList = new ArrayList<YoyakuTaisyoFindResponse>();

    	// No grouping by facility: each candidate becomes its own record with a one-element detail
    	// list. Three entries, two of them for the same facility, give three records.
    	for ( YoyakuInfoResponse res : copyList ){
    		List<YoyakuInfoResponse> createList = new ArrayList<YoyakuInfoResponse>();
    		// データ１件セット
    		createList.add(res);

    		// Only the facility and the detail list are set on each new record; the icon and id
    		// maps are not filled.
    		YoyakuTaisyoFindResponse create = new YoyakuTaisyoFindResponse();
    		create.setkSiset(res.getkSiset());
    		create.setYoyakuInfoResponseList(createList);

    		resultList.add(create);
    	}

    	// An empty candidate table yields an empty list.
    	return resultList;
    }

    /**
     * 受取った明細リスト、情報テーブルの内容から、予約希望リストを再生成する.
     * 受取った明細リストをパネルにセットし、参照のみデータを予約希望リストに再追加
     * @param mesaiList 明細リスト
     * @param row 行
     * @param col 列
     */
    @SuppressWarnings("deprecation")
	public void setNewList(List<YoyakuTaisyoFindResponse> mesaiList, Integer row, Integer col) {
    	// Renders with leftReMake false first. The candidate survivors are then computed from the
    	// table's current data, and only at the end is that table's list replaced. Reading the
    	// candidates must come before setDataList, or the survivors would be computed from the new
    	// list.
    	List<YoyakuTaisyoFindResponse> meiList = new ArrayList<YoyakuTaisyoFindResponse>(mesaiList) ;
    	// 予約状況パネルにデータセット
    	setDataJokyoTable(meiList, false, row, col, null);

        // 明細リスト内に予約希望リストから削除されたデータ（参照のみデータ）が存在しないか比較し、
    	// 存在しない参照のみデータは予約希望リストに再追加する。
   		List<YoyakuInfoResponse> kohoList = createKohoListNoExistsMesai(meiList);

    	// Example: candidates A (facility X) and B (facility Y), and meiList with one facility-X
    	// record holding d1 with an empty stykjtkn and d2 with a non-empty one. B survives because
    	// Y is absent and A is dropped because X is present. d1 is appended as a new candidate and
    	// d2 is not, so the result is [B, d1'].
    	for ( YoyakuTaisyoFindResponse res : meiList ){
    		for ( YoyakuInfoResponse yoyaku : res.getYoyakuInfoResponseList() ){
    			// Only details whose stykjtkn is null or empty are returned to the candidate list.
    			// The facility comes from the enclosing record, not from the detail.
    			if (StringUtil.isEmpty(yoyaku.getkStyymviw().getStykjtkn())){
        			// 明細リストの予約情報から予約希望データを作成
        			YoyakuInfoResponse koho = new YoyakuInfoResponse();
        			koho.setkStyykviw(yoyaku.getkStyykviw());
        			koho.setkStyymviw(yoyaku.getkStyymviw());
        			koho.setkSiset(res.getkSiset());
        			koho.setSinseNm(yoyaku.getSinseNm());
        			koho.setHmKStyymPK(yoyaku.getHmKStyymPK());

        			kohoList.add(koho);
        		}
    		}

    	}
		// 予約希望リストにデータセット
		getKohoListPanel().getYoyakuSinseListTable().setDataList(kohoList);
    }

    /**
     * 情報テーブルに存在しない明細データから新しい予約希望リストを作成して返す。
     * @param mesaiList 明細リスト
     * @return 新しい予約希望リスト
     */
    protected List<YoyakuInfoResponse> createKohoListNoExistsMesai(List<YoyakuTaisyoFindResponse> mesaiList){

    	// Keeps the current candidates whose facility code appears in no record of mesaiList. Null
    	// codes are turned into empty strings on both sides, so a null code matches a record whose
    	// code is also null or empty.
    	List<YoyakuInfoResponse> kohoList = new ArrayList<YoyakuInfoResponse>();
    	// Each candidate is expected to have a non-null reservation view with a key, since the
    	// facility code is read through it below.
    	List<YoyakuInfoResponse> nowKohoList = kohoListPanel.getYoyakuSinseListTable().getDataList();
    	boolean bExist = false;
    	for ( YoyakuInfoResponse nowKoho : nowKohoList ){
    		// 情報テーブルに存在しない場合、新しい予約希望リストに追加
    		bExist = false;
    		// A candidate with a null facility code counts as the empty string for the comparison.
    		String sisetucd = StringUtil.nullToEmpty(nowKoho.getkStyymviw().getComp_id().getSisetucd());
    		for ( YoyakuTaisyoFindResponse res : mesaiList ){
    			// The first matching record is enough to mark the candidate as present.
    			if (sisetucd.equals(StringUtil.nullToEmpty(res.getkSiset().getSisetucd()))){
    				bExist = true;
    				break;
    			}
    		}

    		// Candidates whose facility is present are dropped here; setNewList adds details for
    		// those facilities back from the new list.
    		if (bExist == false){
    			// 情報テーブル上に選択された予約希望かつ参照のみデータの場合、除外する
    			YoyakuInfoResponse selectYoyaku = this.parentPanel.getSelectYoyaku();
    	    	// With no usable selected reservation there is nothing to exclude, so the absent
    	    	// candidate is kept.
    	    	if ( selectYoyaku == null
    	    			|| selectYoyaku.getkStyymviw() == null
    	    			|| selectYoyaku.getkStyymviw().getComp_id() == null ) {
    	    		kohoList.add(nowKoho);
    	    		continue;
    	    	}

    			// An absent candidate is skipped only when its key equals the selected
    			// reservation's key and the selected reservation has a non-empty stykjtkn.
    			if ((selectYoyaku.getkStyymviw().getComp_id().equals(nowKoho.getkStyymviw().getComp_id()))
    					&& (StringUtil.notEmpty(selectYoyaku.getkStyymviw().getStykjtkn()))) {
    				continue;
    			}
    			kohoList.add(nowKoho);
    		}
    	}

    	// Order follows the candidate table; duplicates in it are kept as they are.
    	return kohoList;
    }

    /**
     * Full refresh from the parent's data: fresh records from getYoyakuJokyoList, headers and left
     * table rebuilt, nothing deleted.
     */
    protected void setDataJokyoTable() {
        List<YoyakuTaisyoFindResponse> mesaiList = this.getYoyakuJokyoList();
		// 予約状況一覧にデータを追加
        this.setDataJokyoTable(mesaiList, true, null, null, null);
    }

	/**
	 * 画面コンポーネントとそのイベントを初期化します。
	 */
	protected void initializeComponents() {
	}

	/**
	 * YoyakuTaisyoFindRequestより画面に表示情報を設定する。
	 *
	 * @param findRequest サービス・画面間パラメータ
	 */
	protected void setBasicInfoPanelInfo(YoyakuTaisyoFindRequest findRequest) {
    	// The service is looked up from the registry on every call, so these two labels use two
    	// lookups.
    	String kikan = getYoyakuTaisyoAppService().getBasicInfoKikanLabelText(findRequest);
    	String hyoji = getYoyakuTaisyoAppService().getBasicInfoHyojiKeisikiLabelText(findRequest);

		// 「期間」ラベルに設定
		getBasicInfoPanel().getKikanLabel().setText(StringUtil.nullToEmpty(kikan));

		// 「表示形式」ラベルに設定
		getBasicInfoPanel().getHyojiKeisikiLabel().setText(StringUtil.nullToEmpty(hyoji));
	}

    /**
     * 子コンポーネントの状態検証を行う。
     *
     * @param messageViewer メッセージエリア
     * @return 検証が全て異常ない場合はtrue、それ以外はfalse
     */
    public boolean verify(MessageViewer messageViewer) {
        // Delegates to SwingUtil over the direct children only, which are the three panels added
        // in initialize.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }


	/**
	 * Application Serviceを取得します。
	 * @return Application Serviceインスタンス
	 */
	protected YoyakuTaisyoAppService getYoyakuTaisyoAppService() {
		// The registry is keyed by the service interface. The cast assumes it holds an instance of
		// that type for this key.
		return (YoyakuTaisyoAppService) ApplicationServiceRegistry.getServiceObject(YoyakuTaisyoAppService.class);
	}

	/**
	 * 振替集計情報セット
	 * @param furikaeMap 振替集計情報
	 */
	protected void setFurikaeMap(Map<String, String> furikaeMap) {
		// Replaces the stored map reference; children receive it only on the next
		// setDataJokyoTable, so this must be called before rendering for the new values to show.
		this.furikaeMap = furikaeMap;
	}

	/**
	 * 振替集計情報取得
	 * @return 振替集計情報
	 */
	protected Map<String, String> getFurikaeMap() {
		// Starts as an empty HashMap. It returns null only if null was passed to setFurikaeMap.
		return furikaeMap;
	}

}
