/*
 * Shows budget rows in two lists, a target list and a not-target list, inside a TargetUpDownPanel
 * so the user can move rows between them, and turns the moves into an update request. The
 * constructor builds the panel and the button and label texts. setFindRequest must be called
 * before createYosanInfoPanel, because the column header and the optional date and person columns
 * are read from that request. Every change in the panel calls stateChanged, which recolors rows
 * whose stored taihtikn no longer matches their list. mappingToRequest then collects only those
 * moved rows, with their code paths and summed counts.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sjhu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.TargetColumnFixable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.ui.swing.TargetUpDownPanel;
import com.belnonex.campus.system.ysnsk.ynhn.sjhu.bean.YnhnSjhuFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sjhu.bean.YnhnSjhuFindResponse;
import com.belnonex.campus.system.ysnsk.ynhn.sjhu.bean.YnhnSjhuUpdateRequest;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 概算払請求 予算情報入力パネル
 * 
 * @see StateVerifiable
 */
public class YnhnSjhuYosanInfoPanel extends CPanel implements
    StateVerifiable,
    RequestMapper,
    ChangeListener {

    /** 予算レベル数（最大) */
    protected static final int MAX_YSTLVLNO = 9;

    /** 状況 */
    private static final int COLSIZE_JYOKYO = 100;

    /** 内訳コード/名称 */
    private static final int COLSIZE_MOKKNR = 580;

    /** 件数 */
    private static final int COLSIZE_COUNT = 82;

    /** 金額*/
    private static final int COLSIZE_SINSEYEN = 120;

    /** 作成（申請）*/
    private static final int COLSIZE_YSNSINDY = 120;

    /** 作成（申請）担当者*/
    private static final int COLSIZE_SHIMEIC = 120;

    /** シリアルUID */
    private static final long serialVersionUID = -1083752444819798393L;

    /** 予算情報 */
    private TargetUpDownPanel<YnhnSjhuFindResponse> yosanInfoPanel;

    /** 概算払請求検索要求 */
    private YnhnSjhuFindRequest findRequest;

    /**
     * コンストラクタ
     */
    public YnhnSjhuYosanInfoPanel() {
        // findRequest is still null here, so initialize only builds the layout and texts; the
        // columns are added later by createYosanInfoPanel, once a find request has been set.
        initialize();
    }

    /**
     * 予算申請状態のメッセージ取得
     * 
     * @param taihtikn 対象区分
     * @return 予算申請状態のメッセージ
     */
    protected String getKnprpMessage(final String taihtikn) {
        // Picks one of four message keys from two inputs: the "ysnjyokn" setting under UNYOU_KINOU
        // in the user environment, and taihtikn. For example, setting SHIME with taihtikn YES
        // gives the shime key, and any other setting with taihtikn NO gives the mikkt key.
        if (KubunYsnsk.YSNSINSEIJYOTAI_SHIME.valueEquals(UserManager.get()
                                                             .getEnv()
                                                             .getString(
                                                                 KubunCommon.UNYOU_KINOU,
                                                                 "ysnjyokn"))) {
            // Within the SHIME setting, only a YES taihtikn gives the shime wording; any other
            // value gives the kaijy wording.
            if (KubunHojin.TAIHTIKN_YES.valueEquals(taihtikn)) {
                return MessageManager.getMessage("ynhnsjhu.ysnjyokn.shime");
            }
            return MessageManager.getMessage("ynhnsjhu.ysnjyokn.kaijy");
        }
        if (KubunHojin.TAIHTIKN_YES.valueEquals(taihtikn)) {
            return MessageManager.getMessage("ynhnsjhu.ysnjyokn.kakut");
        }
        return MessageManager.getMessage("ynhnsjhu.ysnjyokn.mikkt");

    }

    /**
     * パネル初期化
     * 
     */
    protected void initialize() {
        // Width comes from the shared panel width constant; the height is fixed at 430.
        this.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 430));
        // The tab title always uses the wording for taihtikn YES, whatever the rows hold.
        this.setTitleLetterMessage(MessageManager.getMessage(
            "ynhnsjhu.tabtitle.edit",
            new Object[]{getKnprpMessage(KubunHojin.TAIHTIKN_YES.getValue())}));
        // Goes through the lazy getter, so the inner panel is created, positioned and listened to
        // before it is added.
        add(getTargetUpDownPanel());
        
        initializeMesage();
        
    }

    /**
     * 一覧をクリアする
     */
    @Override
    public void clear() {
        // Empties both lists through the inner panel.
        getTargetUpDownPanel().clearAll();
    }

    /**
     * to get 予算情報
     * @return 予算情報
     */
    protected TargetUpDownPanel<YnhnSjhuFindResponse> getTargetUpDownPanel() {
        // Every method here reads the inner panel through this getter, so the field is built once
        // on first use and is never read while null.
        if (yosanInfoPanel == null){
            yosanInfoPanel = new TargetUpDownPanel<YnhnSjhuFindResponse>(false);
            yosanInfoPanel.setLocation(new Point(9, 15));
            // Registers this panel as listener, so each change in the inner panel reaches
            // stateChanged and recolors the rows.
            yosanInfoPanel.addChangeListener(this);
            // Auto-resize is turned off on both tables so that the widths later passed to
            // setColumnWidth are kept.
            yosanInfoPanel.getTargetListTable().setAutoResizeColumnWidth(false);
            yosanInfoPanel.getNotTargetListTable().setAutoResizeColumnWidth(false);
        }
        return yosanInfoPanel;
    }

    /**
     * イメージ・メッセージの初期化
     * 
     */
    protected void initializeMesage() {
        // The two downward buttons (all and single) use the YES wording and the two upward buttons
        // use the NO wording, which ties the lower list to target and the upper list to
        // not-target.
        getTargetUpDownPanel().setMessageForAllTergetButton(MessageManager.getMessage(
            "ynhnsint.button.allterget",
            new Object[]{getKnprpMessage(KubunHojin.TAIHTIKN_YES.getValue())}),
            "/img/i_warrowd.gif", 10);
        
        getTargetUpDownPanel().setMessageForTergetButton(MessageManager.getMessage(
            "ynhnsint.button.terget",
            new Object[]{getKnprpMessage(KubunHojin.TAIHTIKN_YES.getValue())}),
            "button.down.img", 10);
        
        getTargetUpDownPanel().setMessageForNotTergetButton(MessageManager.getMessage(
            "ynhnsint.button.terget",
            new Object[]{getKnprpMessage(KubunHojin.TAIHTIKN_NO.getValue())}), "button.up.img", 10);
        
        getTargetUpDownPanel().setMessageForAllNotTergetButton(MessageManager.getMessage(
            "ynhnsint.button.allterget",
            new Object[]{getKnprpMessage(KubunHojin.TAIHTIKN_NO.getValue())}), "/img/i_warrowu.gif", 10);
        
        getTargetUpDownPanel().setMessageForTergetLabel(MessageManager.getMessage(
            "ynhnsint.label.terget",
            new Object[]{getKnprpMessage(KubunHojin.TAIHTIKN_YES.getValue())}));
        
        getTargetUpDownPanel().setMessageForNotTergetLabel(MessageManager.getMessage(
            "ynhnsint.label.terget",
            new Object[]{getKnprpMessage(KubunHojin.TAIHTIKN_NO.getValue())}));
        
        // The literal text {1} is passed as the first argument, so that slot of the count label
        // keeps the text {1} instead of a resolved value.
        getTargetUpDownPanel().setMessageForTergetCountLabel(MessageManager.getMessage(
            "ynhnsint.label.count",
            new Object[]{"{1}", getKnprpMessage(KubunHojin.TAIHTIKN_YES.getValue())}));
        
        getTargetUpDownPanel().setMessageForNotTergetCountLabel(MessageManager.getMessage(
            "ynhnsint.label.count",
            new Object[]{"{1}", getKnprpMessage(KubunHojin.TAIHTIKN_NO.getValue())}));
    }
    
    /**
     * 予算情報パネル生成
     */
    protected void createYosanInfoPanel() {
        // Widths are added in the same order as the columns, because setColumnWidth applies the
        // array by position; a column added without its width would shift every later width.
        List<Integer> colsize = new ArrayList<Integer>();

        getTargetUpDownPanel().addItem("ynhnsjhu.headtitle.condition",
                                      new DefaultPropertyOperator<YnhnSjhuFindResponse>() {

                                          @Override
                                          public Object getProperty(
                                              YnhnSjhuFindResponse data) {
                                              StringBuilder jyokyo = new StringBuilder();
                                              // Prefixes the itibu text when count differs from
                                              // totalCount. For example, 3 of 5 gives itibu
                                              // followed by the target or not-target label, while
                                              // 5 of 5 gives the label alone.
                                              if (data.getCount()
                                                      .compareTo(data.getTotalCount()) != 0){
                                                  jyokyo.append(MessageManager.getMessage("ynhnsint.label.itibu"));
                                              }
                                              if (KubunHojin.TAIHTIKN_YES.valueEquals(data.getTaihtikn())){
                                                  jyokyo.append(MessageManager.getMessage(
                                                      "ynhnsint.label.terget",
                                                      new Object[]{getKnprpMessage(KubunHojin.TAIHTIKN_YES.getValue())}));
                                              } else {
                                                  jyokyo.append(MessageManager.getMessage(
                                                      "ynhnsint.label.terget",
                                                      new Object[]{getKnprpMessage(KubunHojin.TAIHTIKN_NO.getValue())}));
                                              }
                                              return jyokyo.toString();
                                          }
                                      });
        colsize.add(COLSIZE_JYOKYO);
        
        // The header joins the names of the request's mokknr codes, and each cell shows the row's
        // code path with names.
        getTargetUpDownPanel().addItem(getMoktekNamu(),
                                      new DefaultPropertyOperator<YnhnSjhuFindResponse>() {

                                          @Override
                                          public Object getProperty(
                                              YnhnSjhuFindResponse data) {
                                              return getMoktkicdAndName(data);
                                          }
                                  });
        colsize.add(COLSIZE_MOKKNR);
        
        // Cell text is count, the slash message, then totalCount, for example 3 then slash then 5.
        getTargetUpDownPanel().addItem("ynhnsjhu.headtitle.count",
                                  new DefaultPropertyOperator<YnhnSjhuFindResponse>() {

                                      @Override
                                      public Object getProperty(
                                          YnhnSjhuFindResponse data) {
                                          StringBuilder sb = new StringBuilder();
                                          sb.append(data.getCount());
                                          sb.append(MessageManager.getMessage("ynhnsjhu.label.slash"));
                                          sb.append(data.getTotalCount());
                                          return sb.toString();
                                      }
                                  }, 4);
        colsize.add(COLSIZE_COUNT);

        // The amount column reads the "kingaku" property; its header depends on the same
        // environment setting as getKnprpMessage.
        getTargetUpDownPanel().addItem(getHeadTitleKingaku(), new NumberPropertyOperator("kingaku", true));
        colsize.add(COLSIZE_SINSEYEN);

        // The date and person columns are added only when the request's kasouflg is YES, so the
        // width list has six entries then and four otherwise. getFindRequest must not be null at
        // this point.
        if (KubunHojin.TAIHTIKN_YES.valueEquals(getFindRequest().getKasouflg())){
            getTargetUpDownPanel().addDateItem("ynhnsjhu.headtitle.ysnsindy", "ysnsindy", DateUtil.EraType.JAPANESE_ERA);
            colsize.add(COLSIZE_YSNSINDY);
            
            getTargetUpDownPanel().addItem("ynhnsjhu.headtitle.shimeiC", "shimeiC");
            colsize.add(COLSIZE_SHIMEIC);
        }
        
        // Unboxes the width list into the int array that setColumnWidth takes.
        int[] colsizeArray = new int[colsize.size()];
        for (int i = 0; i < colsize.size(); i++) {
            colsizeArray[i] = colsize.get(i);
        }

        // Rows count as fixed when ryuyoCount is nonzero; setRowBgColor paints fixed rows pink.
        getTargetUpDownPanel().setColumnFixable(new KakuteiInfoTargetColumnFixable());
        getTargetUpDownPanel().setColumnWidth(colsizeArray);
    }

    /**
     * to get 備目適
     * @return 備目適
     */
    protected String getMoktekNamu() {
        StringBuilder sb = new StringBuilder();
        // Walks the request's codes and stops at the first empty one, so later codes are ignored.
        // For example, codes x, y, empty, z give name(x), slash, name(y).
        for (int i = 0; i < getFindRequest().getMokknrcds().length; i++) {
            if (StringUtil.isEmpty(getFindRequest().getMokknrcds()[i])) {
                return sb.toString();
            }
            // Puts the slash only between names, never before the first.
            if (StringUtil.notEmpty(sb.toString())) {
                sb.append(MessageManager.getMessage("ynhnsjhu.label.slash"));
            }
            sb.append(CodeUtil.getCodnamR(
                KubunHojin.CODE_MOKKNR,
                getFindRequest().getMokknrcds()[i]));
        }
        return sb.toString();
    }

    /**
     * 一覧テーブルに表示モクテキコードと名称取得
     * @param data 一覧データ
     * @return 目的コードと名称
     */
    protected String getMoktkicdAndName(YnhnSjhuFindResponse data) {
        StringBuilder sb = new StringBuilder();
        // Reads moktkicd1 to moktkicd9 and moknamR1 to moknamR9 by property name, so MAX_YSTLVLNO
        // must match the bean's numbered properties. Empty levels are skipped rather than ending
        // the loop, which differs from getMoktkicdList. The result looks like code, colon, name,
        // then hyphen before the next level.
        for (int i = 1; i <= MAX_YSTLVLNO; i++) {
            String moktkicd = PropertyUtil.getProperty(data,
                                                      "moktkicd" + i,
                                                      String.class);
            if (StringUtil.notEmpty(moktkicd)) {
                if (StringUtil.notEmpty(sb.toString())) {
                    sb.append(MessageManager.getMessage("ynhnsjhu.label.hyphen"));
                }
                sb.append(moktkicd);
                sb.append(MessageManager.getMessage("ynhnsjhu.label.colon"));
                sb.append(PropertyUtil.getProperty(data,
                                                   "moknamR" + i,
                                                   String.class));
            }
        }

        return sb.toString();
    }

    /**
     * 金額名称の取得
     * @return 金額名称
     */
    protected String getHeadTitleKingaku() {
        // Same environment check as getKnprpMessage: the SHIME setting gives the sinseyen header,
        // and any other setting gives the sateiyen header.
        if (KubunYsnsk.YSNSINSEIJYOTAI_SHIME.valueEquals(UserManager.get()
                                                             .getEnv()
                                                             .getString(
                                                                 KubunCommon.UNYOU_KINOU,
                                                                 "ysnjyokn"))) {
            return MessageManager.getMessage("ynhnsjhu.headtitle.sinseyen");
        } else {
            return MessageManager.getMessage("ynhnsjhu.headtitle.sateiyen");
        }
    }

    /**
     * 対象列と非対象列の背景色を設定する.
     */
    @SuppressWarnings("unchecked")
    protected void setRowBgColor() {
        // Maps are keyed by view row index. Rows with no entry keep the table's normal background.
        Map<Integer, Color> targetColorMap = new HashMap<Integer, Color>();
        Map<Integer, Color> notTargetColorMap = new HashMap<Integer, Color>();
        List<YnhnSjhuFindResponse> targetList = getTargetUpDownPanel().getTargetData();
        List<YnhnSjhuFindResponse> notTargetList = getTargetUpDownPanel().getNotTargetData();
        
        // In the target list, a row whose stored taihtikn is not YES has been moved in and gets
        // cyan. A row already stored as YES gets pink only if it is fixed.
        for (int index = 0; index < getTargetUpDownPanel().getTargetListTable().getRowCount(); index++) {
            if (!KubunHojin.TAIHTIKN_YES.valueEquals(targetList.get(index).getTaihtikn())){
                targetColorMap.put(index, Color.CYAN);
            }else {
                // The fixed check needs the model index, so the view row is converted before
                // fetching the row's data.
                int modelIndex = getTargetUpDownPanel().getTargetListTable().modelIndex(index);
                if (((TargetUpDownPanel<YnhnSjhuFindResponse>)getTargetUpDownPanel()).isColumnFixed(getTargetUpDownPanel().getTargetListTable().getData(modelIndex))){
                    targetColorMap.put(index, Color.PINK);
                }
            }
        }
        // The map is replaced and the table repainted, so the new colors show at once.
        getTargetUpDownPanel().getTargetListTable().setRowBgColorMap(targetColorMap);
        getTargetUpDownPanel().getTargetListTable().repaint();
        
        // Mirror of the target loop: in the not-target list, rows stored as YES have been moved
        // out and get cyan.
        for (int index = 0; index < getTargetUpDownPanel().getNotTargetListTable().getRowCount(); index++) {
            if (KubunHojin.TAIHTIKN_YES.valueEquals(notTargetList.get(index).getTaihtikn())){
                notTargetColorMap.put(index,Color.CYAN);
            } else {
                int modelIndex = getTargetUpDownPanel().getNotTargetListTable().modelIndex(index);
                if (((TargetUpDownPanel<YnhnSjhuFindResponse>)getTargetUpDownPanel()).isColumnFixed(getTargetUpDownPanel().getNotTargetListTable().getData(modelIndex))){
                    notTargetColorMap.put(index,Color.PINK);
                }
            }
        }
        getTargetUpDownPanel().getNotTargetListTable().setRowBgColorMap(notTargetColorMap);
        getTargetUpDownPanel().getNotTargetListTable().repaint();
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Valid only when every child component passes SwingUtil's state check.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        
        // Collects only rows moved out of target, meaning rows in the not-target list still stored
        // as YES. For example, two such rows with counts 3 and 2 give notTargetCount 5 and two
        // code lists.
        int notTargetCount = 0;
        List<List<String>> notTargetListList = new ArrayList<List<String>>();
        for (YnhnSjhuFindResponse data : getTargetUpDownPanel().getNotTargetListTable().getDataList()){
            if (KubunHojin.TAIHTIKN_YES.valueEquals(data.getTaihtikn())){
                notTargetListList.add(getMoktkicdList(data));
                notTargetCount += data.getCount();
            } 
        }
        
        int targetCount = 0;
        List<List<String>> targetListList = new ArrayList<List<String>>();
        // Collects only rows moved into target, meaning rows in the target list not stored as YES,
        // with their counts summed the same way.
        for (YnhnSjhuFindResponse data : getTargetUpDownPanel().getTargetListTable().getDataList()){
            if (!KubunHojin.TAIHTIKN_YES.valueEquals(data.getTaihtikn())){
                targetListList.add(getMoktkicdList(data));
                targetCount += data.getCount();
            } 
        }
        
        ((YnhnSjhuUpdateRequest)request).setNotTargetCount(notTargetCount);
        ((YnhnSjhuUpdateRequest)request).setTargetCount(targetCount);
        ((YnhnSjhuUpdateRequest)request).setNotTargetListList(notTargetListList);
        ((YnhnSjhuUpdateRequest)request).setTargetListList(targetListList);
        
        // The argument must be a YnhnSjhuUpdateRequest; the casts above throw ClassCastException
        // for any other type. The same object is returned.
        return request;
    }
    
    /**
     * to get 目的コードリスト
     * @param data 画面データ
     * @return 目的コードリスト
     */
    protected List<String> getMoktkicdList(YnhnSjhuFindResponse data){
        // Takes codes from level 1 upward and stops at the first empty level. For example, codes
        // at levels 1 and 2 with level 3 empty give a two-element list, even if level 4 is set.
        List<String> list = new ArrayList<String>();
        for (int i = 1; i <= 9; i++){
            String moktkicd = PropertyUtil.getProperty(data,
                                                       "moktkicd" + i,
                                                       String.class);
            if (StringUtil.isEmpty(moktkicd)){
                break;
            }
            list.add(moktkicd);
        }
        return list;
    }

    /**
     * to get 概算払請求検索要求
     * @return 概算払請求検索要求
     */
    protected YnhnSjhuFindRequest getFindRequest() {
        // Stays null until setFindRequest is called. createYosanInfoPanel and getMoktekNamu both
        // depend on it.
        return findRequest;
    }

    /**
     * to Set 概算払請求検索要求.
     * @param findRequest 設定する 概算払請求検索要求
     */
    protected void setFindRequest(YnhnSjhuFindRequest findRequest) {
        // Must be called before createYosanInfoPanel. Replacing it later does not rebuild columns
        // already added.
        this.findRequest = findRequest;
    }

    /**
     * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
     */
    @Override
    public void stateChanged(ChangeEvent e) {
        // Any change from the inner panel, such as a row move, recolors both lists in full.
        setRowBgColor();
    }
    
    /**
     * 確定情報対象列固定クラス
     */
    public class KakuteiInfoTargetColumnFixable implements TargetColumnFixable<YnhnSjhuFindResponse> {

        /**
         * A row is fixed exactly when its ryuyoCount is nonzero. setRowBgColor checks this to
         * paint a row pink.
         */
        @Override
        public boolean isFixed(YnhnSjhuFindResponse object) {
            if (object.getRyuyoCount() != 0){
                return true;
            }
            return false;
        }
    }
}
