/*
 * Shows a fixed-size dialog that lists the records with future history that are about to be
 * deleted, with a No button and a Yes button under the list. The caller passes a list of
 * KojnTptiResponse to setKojnTptiMirairekiList, which adds one table row per response and rewrites
 * the list panel's title with the list size. Each component is built lazily by its getter, so the
 * call to getMainContentPane in initialize creates the whole component tree. Closing the window or
 * pressing No sets cancelFlg to true. Yes only disposes the dialog, so the flag stays false.
 */
package com.belnonex.campus.system.jkcmn.kojn.tpti.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.jkcmn.kojn.tpti.bean.KojnTptiMirairekisakujyoBean;
import com.belnonex.campus.system.jkcmn.kojn.tpti.bean.KojnTptiResponse;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
 * 未来履歴のある削除対象を確認するダイアログクラス
 */
public class KojnTptiMirairekisakujyoDialog extends CDialog {

    private static final long serialVersionUID = 5657079849561866982L;

    /** キャンセルflg */
    protected boolean cancelFlg;

    /** Main Content Pane　*/
    private CPanel mainContentPane;

    /** キャンセルボタン */
    private CButton cancelButton;

    /** OKボタン */
    private CButton updateButton;

    /** ワーニングメッセージ */
    private CLabel warningMessageLabel;

    /** 削除対象列にスクロールペイン */
    private CTableScrollPane sakujyotaisyoScrollPane;

    /** 削除対象列にテーブル */
    private CListTable<KojnTptiMirairekisakujyoBean> sakujyotaisyoTable;

    /**　削除対象リストパネル*/
    private CPanel sakujyotaisyoPanel;

    /**
     * Starts as an empty list so the table filler can iterate before any list is supplied; the
     * setter replaces it by reference.
     */
    private List<KojnTptiResponse> kojnTptiMirairekiList = new ArrayList<KojnTptiResponse>();

    /**
     * Constructor
     */
    public KojnTptiMirairekisakujyoDialog() {
        super();
        initialize();
    }

    /**
     * Constructor
     * @param owner 親フレーム
     */
    public KojnTptiMirairekisakujyoDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        //サイズ 横幅・高さ
        setSize(649, 248);
        // Resizing is off because every child below is placed with fixed pixel bounds that fit the
        // 649x248 size.
        setResizable(false);
        //タイトル
        setTitle(MessageManager.getMessage("kojntpti.mirairirekisakujyo.title"));

        setContentPane(getMainContentPane());

        //ウィンドウにクローズボタンが押されたときのイベント設定
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                dispose();
                //キャンセルflg
                setCancelFlg(true);
            }
        });
    }

    /**
     * メインコンテンツパネル取得
     * @return メインコンテンツパネル
     */
    private CPanel getMainContentPane() {
        if (mainContentPane == null) {
            mainContentPane = new CPanel();
            // The buttons, the message label and the list panel are each added with null
            // constraints and are placed by their own setBounds.
            mainContentPane.add(getCancelButton(), null);
            mainContentPane.add(getUpdateButton(), null);
            //Warningメッセージ
            mainContentPane.add(getWarningMessageLabel(), null);

            mainContentPane.add(getSakujyotaisyoPanel(), null);
        }
        return mainContentPane;
    }

    /**Warningメッセージを取得する
     * @return Warningメッセージ
     */
    protected CLabel getWarningMessageLabel() {
        if (warningMessageLabel == null) {
            warningMessageLabel = new CLabel();
            warningMessageLabel.setBounds(new Rectangle(9, 6, 621, 21));
            //メッセージ
            warningMessageLabel.setMessage("kojntpti.mirairireki.message");
            warningMessageLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return warningMessageLabel;
    }

    /**キャンセルボタンの取得
     * @return キャンセルボタン。
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setMessage("button.no");
            // No sits at the bottom left and Yes at the bottom right (x 479, width 150, ending at
            // 629). Both are at y 179, just under the list panel, which ends at 26 + 141 = 167.
            cancelButton.setBounds(new Rectangle(9, 179, 75, 24));
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    //キャンセルflg
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 更新ボタン取得
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setMessage("button.yes");
            updateButton.setBounds(new Rectangle(479, 179, 150, 24));
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Yes only closes the dialog and leaves cancelFlg false, which is what tells
                    // this outcome apart from No.
                    dispose();
                }
            });
        }
        return updateButton;
    }

    /**
     * 削除対象リストスクロールペイン取得
     * @return スクロールペイン。
     */
    protected CTableScrollPane getSakujyotaisyoScrollPane() {

        if (sakujyotaisyoScrollPane == null) {
            sakujyotaisyoScrollPane = new CTableScrollPane();
            sakujyotaisyoScrollPane.setBounds(new Rectangle(6, 15, 601, 111));
            sakujyotaisyoScrollPane
                    .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

            sakujyotaisyoScrollPane.setViewportView(getSakujyotaisyoTable());
        }
        return sakujyotaisyoScrollPane;
    }

    /**
     * 削除対象リストテーブル取得
     * @return テーブルコンポーネント
     */
    protected CListTable<KojnTptiMirairekisakujyoBean> getSakujyotaisyoTable() {
        if (sakujyotaisyoTable == null) {
            sakujyotaisyoTable = new CListTable<KojnTptiMirairekisakujyoBean>();

            // Columns are added in display order, and the second argument of each matches a
            // property that setSakujyotaisyoData sets on KojnTptiMirairekisakujyoBean.
            sakujyotaisyoTable.addItem("jKysyk.kysykNo", "kysykNo");
            sakujyotaisyoTable.addItem("kojin.shimeiC", "shimeiC");
            sakujyotaisyoTable.addItem("title.syozk", "syozk");
            
        }
        return sakujyotaisyoTable;
    }

    /**
     * テーブルにデータをセット
     */
    protected void setSakujyotaisyoData() {

        // lastKenmuNo is never assigned here and stays null, so each response takes the first
        // branch and adds its own row in list order. For example, three responses with the same
        // kyosyoid give three rows.
        Integer lastKyosyoid = null;
        Integer lastKenmuNo = null;
        String kysykNo = "";
        String shimeiC = "";

        // The list is read through the getter, so a null list given to the setter throws a
        // NullPointerException here, before the title is updated.
        for (KojnTptiResponse data : getKojnTptiMirairekiList()) {
            if (lastKyosyoid == null || lastKenmuNo == null) {
                lastKyosyoid = data.getKyosyoid();
                kysykNo = data.getKysykNo();
                shimeiC = data.getShimeiC();

                KojnTptiMirairekisakujyoBean bean = new KojnTptiMirairekisakujyoBean();
                bean.setKysykNo(kysykNo);
                bean.setShimeiC(shimeiC);
                bean.setSyozk(data.getSyozkName());

                // Each row is appended to the data the table already holds.
                getSakujyotaisyoTable().addData(bean);
                
                continue;
            }

            //最初の一回以降
            if (!lastKyosyoid.equals(data.getKyosyoid())) {

                if (!lastKyosyoid.equals(data.getKyosyoid())) {
                    lastKyosyoid = data.getKyosyoid();

                    kysykNo = data.getKysykNo();
                    shimeiC = data.getShimeiC();

                } else {
                    kysykNo = "";
                    shimeiC = "";
                }

                KojnTptiMirairekisakujyoBean bean = new KojnTptiMirairekisakujyoBean();
                bean.setKysykNo(kysykNo);
                bean.setShimeiC(shimeiC);
                bean.setSyozk(data.getSyozkName());

                getSakujyotaisyoTable().addData(bean);

            }

        }
    }

    /**　削除対象リストパネル
     * @return 削除対象リストパネル
     */
    protected CPanel getSakujyotaisyoPanel() {
        if (sakujyotaisyoPanel == null) {
            sakujyotaisyoPanel = new CPanel();
            sakujyotaisyoPanel.setBounds(new Rectangle(9, 26, 621, 141));

            //削除対象一覧
            sakujyotaisyoPanel.setTitleLetter(MessageManager.getMessage("kojntpti.sakujyotaisyolist.title",new Object[] {0} ));
            
            sakujyotaisyoPanel.add(getSakujyotaisyoScrollPane(), null);
        }
        return sakujyotaisyoPanel;
    }

    /**
     * @return kojnTptiMirairekiList
     */
    public List<KojnTptiResponse> getKojnTptiMirairekiList() {
        return kojnTptiMirairekiList;
    }

    /**
     * @param kojnTptiMirairekiList セットする kojnTptiMirairekiList
     */
    public void setKojnTptiMirairekiList(List<KojnTptiResponse> kojnTptiMirairekiList) {
        // Order matters: the list is stored first because setSakujyotaisyoData and the title both
        // read it back through the getter.
        this.kojnTptiMirairekiList = kojnTptiMirairekiList;

        // Rows are added before the title is rebuilt. The title shows the number of responses,
        // which matches the number of rows added here.
        setSakujyotaisyoData();
        
      //削除対象一覧
        getSakujyotaisyoPanel().setTitleLetter(MessageManager.getMessage("kojntpti.sakujyotaisyolist.title",new Object[] {getKojnTptiMirairekiList().size()}));
    }

    /**
     * @return cancelFlg
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * @param cancelFlg セットする cancelFlg
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

}
