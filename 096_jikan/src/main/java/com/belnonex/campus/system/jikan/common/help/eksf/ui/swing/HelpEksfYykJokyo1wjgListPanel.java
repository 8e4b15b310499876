/*
 * Shows a grid of facility bookings: a left table lists each facility's campus, building, name,
 * capacity, seat count and note mark, and a right grid has one cell per date and period header.
 * Each row's [全] buttons change that row's booking list, which is shared through getMesaiList and
 * setMesaiList. Select-all adds placeholder entries for each free period that does not overlap a
 * booked one. Delete-all removes those placeholders, which carry id 0, after a confirmation. Both
 * then call setNewList, which hands the changed list to the enclosing HelpEksfResultPanel so the
 * view is redrawn.
 */
package com.belnonex.campus.system.jikan.common.help.eksf.ui.swing;

import com.belnonex.campus.domain.KJgydy;
import com.belnonex.campus.domain.KStyykviw;
import com.belnonex.campus.domain.KStyymviw;
import com.belnonex.campus.domain.KStyymviwPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jikan.bean.FindKcmnjtResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.common.help.eksf.app.HelpEksfYoyakuTaisyoJokyo1wjgAppService;
import com.belnonex.campus.system.jikan.common.ui.swing.NumberFormatPropertyOperator;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoJokyoRightHeaderResponse;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JOptionPane;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * 予約対象状況一覧のパネル。
 */
public class HelpEksfYykJokyo1wjgListPanel extends AbstractHelpEksfListPanel{
    /** 選択時マーク */
    public static final Integer SELECTED_MARK = 9999;
    
    /** serialVersionUID */
    private static final long serialVersionUID = 2419038269481348655L;
    
    /** 時限コードごとの時分情報 */
    private Map<String, FindKcmnjtResponse> kcmnjtMap;
    
    /**
     * コンストラクタ
     */
    public HelpEksfYykJokyo1wjgListPanel() {
        // 画面の高さ設定
        getHanreLabel().setLocation(new Point(0,269));
        // The row header is fixed at 342 pixels wide, and its height follows the right table's
        // preferred height so the two scroll together row for row.
        getJokyoScrollPane().getRowHeader().setPreferredSize(new Dimension(342,getJokyoRightListTable().getPreferredSize().height));
    }
    
    /**
     * お気に入り選択時の一覧状態を更新する。
     * <p>
     * 
     * @param row 行
     * @param col 列
     * 
     */
    @Override
    public void setNewList(int row,int col) {
        // 親親パネル取得
        HelpEksfResultPanel parentPanel = (HelpEksfResultPanel) SwingUtil.getParent(HelpEksfResultPanel.class, this);

        // お気に入り一覧の更新ため
        parentPanel.setNewList(getMesaiList());
    }

    /**
     * Changes how icon flags are read before the base class draws the cell's icons.
     */
    @Override
    protected CPanel createIconPanel(CPanel iconAddPanel, int row, int col, boolean[] iconTaisyo) {
        
        // When flag 2 is set, flag 0 is turned on before flag 2 is cleared, so the cell still
        // shows an icon. The array is changed in place, so the caller's copy changes too.
        if (iconTaisyo[2]) {
            iconTaisyo[0] = true;
            // 非予約アイコンを無視する
            iconTaisyo[2] = false;
        }
        
        // The base class draws the icons from the adjusted flags.
        return super.createIconPanel(iconAddPanel,row,col,iconTaisyo);
    }
    
    /**
     * 左側の常時表示項目を追加する。
     * <p>
     */
    @Override
    protected void addColumnLeftListTable() {
        //項目テーブル
        //詳細ボタン
        getJokyoLeftListTable().addInputItem(
                "",
                "",
                new InputComponentCreator<YoyakuTaisyoFindResponse>() {
                    // Builds the per-row details button. The row index is passed on, so each
                    // button knows which row it belongs to.
                    @Override
                    public JComponent create(
                            int row,
                            String propertyName,
                            ItemPropertyOperator<YoyakuTaisyoFindResponse> operator,
                            YoyakuTaisyoFindResponse data) {
                        // Uses the outer instance explicitly, because the call is made from inside
                        // the anonymous creator.
                        return HelpEksfYykJokyo1wjgListPanel.this.createSisetuSyosaiButton(row);
                    }
                });
        
        // [全]ボタン
        getJokyoLeftListTable().addItem(
                "", 
                new InputComponentPropertyOperator<YoyakuTaisyoFindResponse>("kSiset.sisetucd",new InputComponentCreator<YoyakuTaisyoFindResponse>() {

                    // The creator is bound to property kSiset.sisetucd. It ignores the row index
                    // and builds the buttons from the row's data object.
                    @Override
                    public JComponent create(
                            int row,
                            String propertyName,
                            ItemPropertyOperator<YoyakuTaisyoFindResponse> operator, 
                            YoyakuTaisyoFindResponse data) {
                        // Passes the row's data, so the buttons act on that facility's code when
                        // clicked.
                        return createAllButton(data);
                    }
                }));
        // キャンパス
        getJokyoLeftListTable().addItem("yoyakuTaisyo.jokyo.table.left.campuscd",new DefaultPropertyOperator<YoyakuTaisyoFindResponse>() {
            @Override
            public String getProperty(YoyakuTaisyoFindResponse res) {
                // A null campus code shows the shared unknown-code label instead of being looked
                // up.
                if(res.getkSiset().getCampuscd() == null){
                    return MessageManager.getMessage("KyKrComn.label.unknownCode");
                }else{
                    // Resolves the campus code to its display name through the campus code
                    // category.
                    return CodeUtil.getCodnamR(KubunCommon.CODE_CAMPUS,res.getkSiset().getCampuscd(),false);
                }
            }
        });
        // 建屋コード
        getJokyoLeftListTable().addItem("yoyakuTaisyo.jokyo.table.left.tateyacd",new DefaultPropertyOperator<YoyakuTaisyoFindResponse>() {
            @Override
            public String getProperty(YoyakuTaisyoFindResponse res) {
                // A null building code falls back to the same unknown-code label as the campus
                // column.
                if(res.getkSiset().getTateyacd() == null){
                    return MessageManager.getMessage("KyKrComn.label.unknownCode");
                }else{
                    // Resolves the building code to its display name through the building code
                    // category.
                    return CodeUtil.getCodnamR(KubunCommon.CODE_TATEYA,res.getkSiset().getTateyacd(),false);
                }
            }
        });
        // 設備名
        getJokyoLeftListTable().addItem("yoyakuTaisyo.jokyo.table.left.sstnamR", "kSiset.sstnamR");
        //収容人数
        getJokyoLeftListTable().addItem( "yoyakuTaisyo.jokyo.table.left.label.syuyoJy",
                                    new NumberFormatPropertyOperator("kSiset.syuyoJy"),
                                    4 );
        //座席数
        getJokyoLeftListTable().addItem( "yoyakuTaisyo.jokyo.table.left.label.syuyoSk",
                                    new NumberFormatPropertyOperator("kSiset.syuyoSk"),
                                    4);
        //補足テキス
        getJokyoLeftListTable().addItem("HelpEksf.jokyo.table.left.label.kosyotxtMark",new DefaultPropertyOperator<YoyakuTaisyoFindResponse>() {
            @Override
            public String getProperty(YoyakuTaisyoFindResponse res) {
                // Only a mark is shown when note text exists, not the text itself. Returning null
                // leaves the cell blank.
                if(StringUtil.notEmpty(res.getkSiset().getKosyotxt())){
                    return MessageManager.getMessage("HelpEksf.table.data.kosyotxtMark");
                }else{
                    return null;
                }
            }
        },0);
    }
    
    /**
     * [全]ボタンを作成する。
     * <p>
     * 
     * @param data 行設備データ
     * @return 全選択・全削除ボタンを載せたパネル
     */
    protected CPanel createAllButton(final YoyakuTaisyoFindResponse data) {
        // パネル
        CPanel allPanel = new CPanel();
        // A centred flow layout keeps the two small buttons side by side in the middle of the
        // cell.
        allPanel.setLayout(new FlowLayout(FlowLayout.CENTER)); //中央寄せ

        // 全選択ボタンを作成する
        CButton selectButton = new CButton();
        // The 22x18 size fits the button within one table row. The zero margin set below lets the
        // label fit.
        selectButton.setPreferredSize(new Dimension(22,18));
        //ボタンの文字ラベルを作成
        selectButton.setText(MessageManager.getMessage("HelpEksf.button.allselect"));

        //ボタンのレイアウトを縦並びにする。
        selectButton.setLayout(new BoxLayout(selectButton, BoxLayout.Y_AXIS)); //縦並び
        // マージンを変更する
        selectButton.setMargin(new Insets(0 , 0 , 0 , 0));
        
        // The listener captures the final data from createAllButton, so each row's button always
        // fills the facility it was built for.
        selectButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                allSelectButtonAction(data);
            }
        });
        
        
        // 全削除ボタンを作成する
        CButton deleteButton = new CButton();
        // Same size and margin as the select button, so the two line up.
        deleteButton.setPreferredSize(new Dimension(22,18));
        //ボタンの文字ラベルを作成
        deleteButton.setText(MessageManager.getMessage("HelpEksf.button.alldelete"));

        //ボタンのレイアウトを中央寄せにする。
        deleteButton.setLayout(new FlowLayout(FlowLayout.CENTER));// 中央寄せ
        // マージンを変更する
        deleteButton.setMargin(new Insets(0 , 0 , 0 , 0));
        
        // Like the select button, this captures its own row's data.
        deleteButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                allDeleteButtonAction(data);
            }
        });
        
        // Select is added before delete, so it appears on the left.
        allPanel.add(selectButton);
        allPanel.add(deleteButton);
        
        return allPanel;
    }
    
    /**
     * [全]選択ボタンを押した時の動作
     * <p>
     * 
     */
    protected void allSelectButtonAction(YoyakuTaisyoFindResponse data) {
        
        // 画面中の一覧を取得する
        List<YoyakuTaisyoFindResponse> mesaiList = getMesaiList();
        
        // ヘッダ一覧を取得する。
        List<YoyakuTaisyoJokyoRightHeaderResponse> headerList = getRightHeaderList();
        // Only headers of the first date are collected here. The overlap relations and the start
        // and end times of that date's periods are then reused for every date. headerList must not
        // be empty, or get(0) throws IndexOutOfBoundsException.
        List<YoyakuTaisyoJokyoRightHeaderResponse> oneDayheaderList = new ArrayList<YoyakuTaisyoJokyoRightHeaderResponse>();
        
        // 先頭の日付を取得する。
        String oneDay  = DateUtil.convertDateToString(headerList.get(0).getDate());

        // Maps each header date string to the period codes shown for that date. It starts as every
        // candidate to fill and is pruned below.
        Map<String, Set<String>> jigenMap = new HashMap<String, Set<String>>();
        
        // 先頭日のヘッダと、日付ごとの時限コードを集める。
        for(YoyakuTaisyoJokyoRightHeaderResponse header : headerList){
            String taisyDay = DateUtil.convertDateToString(header.getDate());
            // Dates are compared as strings from DateUtil, so headers of the same day match even
            // when they are separate Date objects.
            if(oneDay.equals(taisyDay)){
                oneDayheaderList.add(header);
            }
            
            // TreeSet keeps period codes unique and in string order. That order decides which
            // period survives the overlap pruning further down.
            if(!jigenMap.containsKey(taisyDay)){
                jigenMap.put(taisyDay, new TreeSet<String>());
            }
            jigenMap.get(taisyDay).add(header.getJigencd());
        }
        
        // 時間帯が重なる時限のマップ
        Map<String, Set<String>> relationMap = new HashMap<String, Set<String>>();
        
        // Maps each period code to a two-element list: index 0 is the start time and index 1 is
        // the end time, taken from the first date. These strings become the key of each added
        // entry.
        Map<String, List<String>> jigenJikanMap = new HashMap<String, List<String>>();
        // 時限ごとに時間帯の重なる時限を求める
        for(YoyakuTaisyoJokyoRightHeaderResponse header : oneDayheaderList){
            relationMap.put(header.getJigencd(),new TreeSet<String>());
            jigenJikanMap.put(header.getJigencd(),new ArrayList<String>());
            jigenJikanMap.get(header.getJigencd()).add(header.getStime());
            jigenJikanMap.get(header.getJigencd()).add(header.getEtime());

            // Times are parsed as integers, so "0900" becomes 900. Text that is not a number
            // throws NumberFormatException.
            Integer headerStime = Integer.parseInt(header.getStime());
            Integer headerEtime = Integer.parseInt(header.getEtime());
            
            // Each period is compared with every other period of the first date. A period is never
            // related to itself, because the codes must differ.
            for(YoyakuTaisyoJokyoRightHeaderResponse compare :oneDayheaderList ){
                if(!compare.getJigencd().equals(header.getJigencd())){
                    Integer compareStime = Integer.parseInt(compare.getStime());
                    Integer compareEtime = Integer.parseInt(compare.getEtime());
                    
                    // Strict overlap, in which each range starts before the other ends. For
                    // 0900-1030 and 1000-1130: 1000<1030 and 900<1130, so they are related. For
                    // 0900-1030 and 1030-1200: 1030<1030 fails, so adjacent periods are not
                    // related. The relation ends up symmetric, because the outer loop visits both
                    // sides.
                    if((compareStime<headerEtime)&&(headerStime<compareEtime)){
                        relationMap.get(header.getJigencd()).add(compare.getJigencd());
                    }
                }
            }
        }
        
        // 行設備のループ処理
        for(int rowNumber = 0 ; rowNumber < mesaiList.size() ; rowNumber ++ ){
            // 行設備データを取得する
            YoyakuTaisyoFindResponse mesai = mesaiList.get(rowNumber);
            
            // 行別
            if(!mesai.getkSiset().getSisetucd().equals(data.getkSiset().getSisetucd())){
                // Rows for other facilities are skipped. The break at the end of the else branch
                // means only the first row with this facility code is filled.
                continue;
            }else{
                // 日付ごとの予約済み時限コード
                Map<String , Set<String>> filledMap = new HashMap<String , Set<String>>();
                
                // 行中の一覧を取得する。
                List<YoyakuInfoResponse> yoyakuList = mesai.getYoyakuInfoResponseList();
                
                // 予約情報のループ処理
                for(YoyakuInfoResponse yoyaku : yoyakuList){
                    
                    // The booking date is turned into the same string form as the header dates, so
                    // it can be used as a key into jigenMap.
                    String yoyakuDay = DateUtil.convertDateToString(yoyaku.getkStyymviw().getComp_id().getSstyykdy());
                    
                    // filledMap holds, for each booked date, the periods already taken. A booking
                    // with no period code is recorded by time range and is turned into every
                    // period whose time overlaps it.
                    if(!filledMap.containsKey(yoyakuDay)){
                        filledMap.put(yoyakuDay, new TreeSet<String>());
                    }
                    
                    // 時限コードの有無で分ける
                    if(null != yoyaku.getkStyykviw().getJigencd()){
                        // 時限コードを取り出す。
                        filledMap.get(yoyakuDay).add(yoyaku.getkStyykviw().getJigencd());
                        
                    }else{
                        // 時間帯が重なる時限コード
                        filledMap.get(yoyakuDay).addAll(returnCorrespondsJigencdSet(yoyaku.getkStyymviw()));
                    }
                }
                
                // 予約済みの時限と、それと重なる時限を対象外にする。
                for(Map.Entry<String, Set<String>> filled : filledMap.entrySet()){
                    
                    // Collects the periods that overlap the booked ones on this date. Codes
                    // missing from relationMap, because they are not among the first date's
                    // headers, add nothing.
                    Set<String> addJigencdSet = new HashSet<String>();
                    
                    // 対象時限と重なる時限を追加する
                    for(String targetJigencd : filled.getValue()){
                        
                        // Only periods taken from the first date's headers have an entry here.
                        if(relationMap.containsKey(targetJigencd)){
                            addJigencdSet.addAll(relationMap.get(targetJigencd));
                        }
                    }
                    
                    // 予約済みの時限を対象外にする。
                    jigenMap.get(filled.getKey()).removeAll(filled.getValue());
                    // 重なる時限に対して、対象外にする。
                    jigenMap.get(filled.getKey()).removeAll(addJigencdSet);
                }
                
                // Among the remaining free periods of each date, keeps them in code order and
                // drops any that overlap one already kept. For example, A 0900-1030, B 1000-1130
                // and C 1130-1300: A marks B, B is skipped, C marks nothing, and B is removed, so
                // A and C remain.
                for(Map.Entry<String, Set<String>> fill : jigenMap.entrySet()){
                    
                    Set<String> duplicateSet = new HashSet<String>();
                    
                    // A period already marked as overlapping does not mark its own neighbours.
                    // This lets the period after it survive.
                    for(String targetJigencd : fill.getValue()){
                        if(!duplicateSet.contains(targetJigencd)){
                            if(relationMap.containsKey(targetJigencd)){
                                duplicateSet.addAll(relationMap.get(targetJigencd));
                            }
                        }else{
                            continue;
                        }
                    }
                    //重なる時限コードの重複を削除する
                    fill.getValue().removeAll(duplicateSet);
                }
                
                // 追加データを格納するリスト
                List<YoyakuInfoResponse> addList = new ArrayList<YoyakuInfoResponse>();
                
                //追加するデータを格納する。
                for(Map.Entry<String, Set<String>> fill : jigenMap.entrySet()){
                    // Every period left on every date becomes one placeholder booking for this
                    // facility.
                    for(String jigencd : fill.getValue()){
                        // 予約情報を格納する
                        YoyakuInfoResponse fillYoyaku = new YoyakuInfoResponse();
                        // キー情報を格納する（対応する時分情報に変更する）
                        KStyymviwPK pk = new KStyymviwPK(null,DateUtil.convertStringToDate(fill.getKey()),jigenJikanMap.get(jigencd).get(0),jigenJikanMap.get(jigencd).get(1),data.getkSiset().getSisetucd());
                        // 時限情報を作る
                        fillYoyaku.setkStyymviw(new KStyymviw());
                        // Both halves of the entry are created empty and then filled in, so the
                        // grid and the sort can read their properties.
                        fillYoyaku.setkStyykviw(new KStyykviw());
                        // Tags the entry with SELECTED_MARK in the risyunen field.
                        fillYoyaku.getkStyykviw().setRisyunen(SELECTED_MARK);
                        fillYoyaku.getkStyykviw().setJigencd(jigencd);
                        
                        // The key carries the first date's start and end times for the period, not
                        // the booking's own times.
                        fillYoyaku.getkStyymviw().setComp_id(pk);
                        
                        // IDを設定する
                        fillYoyaku.getkStyymviw().setSstyykid(0L);
                        
                        // These entries get id 0, which is how allDeleteButtonAction tells them
                        // apart from stored bookings.
                        addList.add(fillYoyaku);
                    }
                }
                
                // If every period was booked or overlapped, nothing is added and no refresh
                // happens.
                if(addList.size() != 0){
                    
                    // Placeholders are appended to the row's own list, so the shared list held by
                    // the panel changes.
                    mesai.getYoyakuInfoResponseList().addAll(addList);

                    // ソート処理
                    ComparatorChain chain = new ComparatorChain();

                    // Sorts by facility code, then date, then start time. BeanComparator reads
                    // each nested property path from the entry.
                    chain.addComparator(new BeanComparator("kStyymviw.comp_id.sisetucd"));
                    chain.addComparator(new BeanComparator("kStyymviw.comp_id.sstyykdy"));
                    chain.addComparator(new BeanComparator("kStyymviw.comp_id.stime"));
                    // Collections.sort is stable, so entries equal on all three keys keep their
                    // earlier order.
                    Collections.sort(mesai.getYoyakuInfoResponseList(), chain);
                    // 値を更新する
                    setMesaiList(mesaiList);
                    // お気入りにより、画面を更新する
                    setNewList( 0 , 0);
                }
                // Stops after the first matching row.
                break;
            }
        }
    }
    
    /**
     * 予約レコードにより、時間帯が重なる時限コードを分析する。
     * 
     * @param kstyymviw　予約レコード
     * @return 時間帯が重なる時限コード
     */
    protected Set<String> returnCorrespondsJigencdSet(KStyymviw kstyymviw){
        
        
        // The period-time map is loaded once, on first use, for the current request's jgntimcd and
        // then reused. Setting it to null through setKcmnjtMap forces a reload on the next call.
        if(null == getKcmnjtMap()){
            // 対応する時分データをMAPに追加する
            setKcmnjtMap(getYoyakuTaisyoJokyo1wjgAppService().getKCmnjtMap(getFindRequest().getJgntimcd()));
        }
        //戻り値
        Set<String> correspondsJigencdSet = new HashSet<String>();
        
        // 重複チェック
        for(Map.Entry<String, FindKcmnjtResponse> entry : getKcmnjtMap().entrySet()) {
            
            // Uses the same strict overlap rule as the header relations. A booking from 0930 to
            // 1000 matches a period from 0900 to 1030, but a booking ending at 0900 does not match
            // it.
            if((Integer.valueOf(kstyymviw.getComp_id().getStime()) < Integer.valueOf(entry.getValue().getEtime()))
                    &&(Integer.valueOf(entry.getValue().getStime()) < Integer.valueOf(kstyymviw.getComp_id().getEtime()))){
                
                // Adds the map key, which is the period code.
                correspondsJigencdSet.add(entry.getKey());
            }
        }
        
        // The set is empty when no period overlaps. It may hold codes that are not among the
        // grid's headers.
        return correspondsJigencdSet;
        
    }
    
    
    /**
     * [全]削除ボタンを押した時の動作
     * <p>
     * 
     */
    protected void allDeleteButtonAction(YoyakuTaisyoFindResponse data) {
                
        // 画面中の一覧を取得する
        List<YoyakuTaisyoFindResponse> mesaiList = getMesaiList();
        
        // 行設備のループ処理
        for(int rowNumber = 0 ; rowNumber < mesaiList.size() ; rowNumber ++){
            // 行設備データを取得する
            YoyakuTaisyoFindResponse mesai = mesaiList.get(rowNumber);
            // 行別
            if(!mesai.getkSiset().getSisetucd().equals(data.getkSiset().getSisetucd())){
                // Only the first row with this facility code is handled. The break below ends the
                // loop.
                continue;
            }else{
                // 行中の一覧を取得する。
                List<YoyakuInfoResponse> targetResponseList = mesai.getYoyakuInfoResponseList();
                // 追加された行を削除リスト
                List<YoyakuInfoResponse> purgeList = new ArrayList<YoyakuInfoResponse>();
                // 追加された行を削除リストに入れる。
                for(YoyakuInfoResponse candidate : targetResponseList){
                    // Id 0 marks the placeholders added by allSelectButtonAction, so stored
                    // bookings are never collected.
                    if(candidate.getkStyymviw().getSstyykid() == 0L){
                        purgeList.add(candidate);
                    }
                }

                // With nothing to remove, no dialog is shown.
                if(purgeList.size() == 0){
                    break;
                }else{
                    // 変更を確定するか。
                    int answer = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("HelpEksf.msg.confirmAllDelete"), MessageManager.getMessage("HelpEksf.dialog.title.confirmAllDelete"), JOptionPane.YES_NO_OPTION );
                    // Any answer other than Yes, including closing the dialog, leaves the list
                    // unchanged.
                    if(answer != JOptionPane.YES_OPTION){
                        return;
                    }
                    // Removes the collected placeholders from the row's own list, then stores the
                    // list back and refreshes the view as select-all does.
                    mesai.getYoyakuInfoResponseList().removeAll(purgeList);
                    // 値を更新する
                    setMesaiList(mesaiList);
                    // お気入りにより、画面を更新する
                    setNewList( 0 , 0);
                }
                
                break;
            }
        }
    }
    
    /**
     * An overload not marked as an override: it also passes an exclusion list of KJgydy entries to
     * the service when building the headers.
     */
    public List<YoyakuTaisyoJokyoRightHeaderResponse> getRightHeaderList(YoyakuTaisyoFindRequest findRequest, List<KJgydy> jogaiList) {

        return getYoyakuTaisyoJokyo1wjgAppService().createJokyoRightHeaderList(findRequest,jogaiList);
    }

    
    @Override
    protected HelpEksfYoyakuTaisyoJokyo1wjgAppService getYoyakuTaisyoJokyo1wjgAppService() {
        // The service is fetched from the registry on each call and cast to this panel's service
        // type.
        return (HelpEksfYoyakuTaisyoJokyo1wjgAppService) ApplicationServiceRegistry.getServiceObject(HelpEksfYoyakuTaisyoJokyo1wjgAppService.class);
    }
    /**
     * Holds period codes mapped to their time data. It stays null until
     * returnCorrespondsJigencdSet first needs it.
     */
    public Map<String, FindKcmnjtResponse> getKcmnjtMap() {
        return kcmnjtMap;
    }

    /**
     * Replacing the map changes how time-range bookings map to periods. Passing null causes a
     * reload.
     */
    public void setKcmnjtMap(Map<String, FindKcmnjtResponse> kcmnjtMap) {
        this.kcmnjtMap = kcmnjtMap;
    }
    
    /**
     * Builds one right-grid cell from the entries that fall into that cell. It returns a bare
     * parent panel when there are no entries or the cell is not to be shown.
     */
    @Override
    protected CPanel createJokyoMasumePanel(int row, int col, List<YoyakuInfoResponse> mesaiList, YoyakuTaisyoJokyoRightHeaderResponse header){
                
        
        //戻り値パネルを作成する。
        CPanel mainPnl = createMasumeParentPanel(row,col);
        // Vertical stacking places the icon row above the name row.
        mainPnl.setLayout(new BoxLayout(mainPnl,BoxLayout.Y_AXIS));
        
        // パネル判断
        if((mesaiList.size() != 0)&&(isJokyoRightHyoji(mesaiList,header))){ // 表示する
            
            //パネルを生成
            CPanel iconPanel = new CPanel();
            //アイコン種類を取得する
            boolean iconTaisyo[] = getJokyoRightHyojiIconKind(mesaiList,header);
            // IconPanel 生成
            iconPanel = createIconPanel(iconPanel,row,col,iconTaisyo);
            // Transparent, so the cell background from createMasumeParentPanel shows through.
            iconPanel.setOpaque(false);
            iconPanel.setLayout(new FlowLayout(FlowLayout.CENTER));//中央寄せ
            
            // ペーネルを作成する
            CPanel simePanel = new CPanel();
                    
            //名前ラベル部品を設定する。
            String simeiC = getJokyoRightHyojiLabelSime(mesaiList,header);
            // The name label is added only for a non-null, non-empty name. Otherwise the row stays
            // empty but still takes its place.
            if(!"".equals(StringUtil.nullToEmpty(simeiC))){
                simePanel.add(createShimeiC(row,col,simeiC),null);
            }
            // Also transparent and centred, like the icon row.
            simePanel.setOpaque(false);
            simePanel.setLayout(new FlowLayout(FlowLayout.CENTER));//中央寄せ
            
            
            // The icon row is added first, so it sits above the name.
            mainPnl.add(iconPanel,null);
            mainPnl.add(simePanel,null);
            // Sets the vertical layout again after the children are added.
            mainPnl.setLayout(new BoxLayout(mainPnl,BoxLayout.Y_AXIS));
            
        }
        
        return mainPnl;
    }
    
    /**
     * This variant is not used to build cells in this panel and returns no panel.
     */
    @Override
    protected CPanel createJokyoMasumePanel(int row, int col,
            Map<Integer, boolean[]> jyokyoIconMap,
            YoyakuTaisyoJokyoRightHeaderResponse header) {
        // Returns null, so no cell panel is produced through this variant.
        return null;
    }

    /**
     * This variant also returns no panel here.
     */
    @Override
    protected CPanel createJokyoMasumePanel(int row, int col, YoyakuTaisyoFindResponse data,
            YoyakuTaisyoJokyoRightHeaderResponse header, int updateRow, int updateColumn) {
        return null;
    }
    
    /**
     * This variant also returns no panel here.
     */
    @Override
    protected CPanel createJokyoMasumePanel(int row, int col, YoyakuTaisyoFindResponse data,
            YoyakuTaisyoJokyoRightHeaderResponse header, KStyymviw deleteKStyymviw) {
        return null;
    }
    
    /**
     * The grid's height in pixels for this panel.
     */
    @Override
    public int getJokyoPanelSizeH() {
        return 267;
    }
    
    /**
     * The offset at which one kind of status image is drawn inside a cell.
     */
    @Override
    public Point getJuImageLocation() {
        return new Point(14,0);
    }
    
    /**
     * Each size below is read from the message resources as text and parsed. A missing or
     * non-numeric value makes parseInt throw.
     */
    @Override
    protected Integer getLefTableDataRowSize() {
        return Integer.parseInt(MessageManager.getMessage("yoyakuTaisyo.jokyo.table.left.data.row.size.1wjg"));
    }

    @Override
    protected Integer getLeftTableHeaderRowSize() {
        return Integer.parseInt(MessageManager.getMessage("yoyakuTaisyo.jokyo.table.left.header.row.size.1wjg"));
    }

    @Override
    protected Integer getRightableDataRowSize() {
        return Integer.parseInt(MessageManager.getMessage("yoyakuTaisyo.jokyo.table.right.data.row.size.1wjg"));
    }

    @Override
    protected Integer getRightTableDataColSize() {
        return Integer.parseInt(MessageManager.getMessage("yoyakuTaisyo.jokyo.table.right.data.col.size.1wjg"));
    }

    
    /**
     * The variant without an exclusion list.
     */
    @Override
    public List<YoyakuTaisyoJokyoRightHeaderResponse> getRightHeaderList(YoyakuTaisyoFindRequest findRequest) {
        
        return getYoyakuTaisyoJokyo1wjgAppService().createJokyoRightHeaderList(findRequest);
    }
    
    @Override
    protected Integer getRightTableHeaderRowSize() {
        return Integer.parseInt(MessageManager.getMessage("yoyakuTaisyo.jokyo.table.right.header.row.size.1wjg"));
    }
    
    /**
     * The offset of the other status image. It sits 20 pixels to the right of the one above.
     */
    @Override
    public Point getSiYoyakuzumiImageLocation() {
        return new Point(34,0);
    }
    
    /**
     * An entry belongs to a header cell only when the dates are equal and the time ranges strictly
     * overlap.
     */
    @Override
    public boolean isJokyoRightHyojiTaisyo(YoyakuInfoResponse mesai,YoyakuTaisyoJokyoRightHeaderResponse header) {
                
        // 日付判断
        Date hedDate = header.getDate();
        // Date.equals compares exact instants, so a booking date with a different time of day does
        // not match.
        Date recDate = mesai.getkStyymviw().getComp_id().getSstyykdy();
        
        // 日付をチェックする
        if(!hedDate.equals(recDate)){
            // A different date rules the entry out before any times are parsed.
            return false;
        }
        
        // 時間取得
        Integer hedStime = Integer.parseInt(header.getStime());
        Integer hedEtime = Integer.parseInt(header.getEtime());
        
        // The booking's times come from its key and are parsed the same way as the header times.
        Integer recStime = Integer.parseInt(mesai.getkStyymviw().getComp_id().getStime());
        Integer recEtime = Integer.parseInt(mesai.getkStyymviw().getComp_id().getEtime());
        
        // With the header at 0900-1030 and the booking at 1030-1200, 1030<1030 fails, so an entry
        // that only touches the cell's edge is left out.
        if((!(hedStime < recEtime))||(!(recStime < hedEtime))){
            return false;
        }else{
            return true;
        }
    }
}
