/*
 * Offers a choice of three organisation types as radio buttons and reports it either directly
 * through getSelectedOrgType or by mapping it onto a request object. The buttons sit in an
 * ExclusiveButtonGroupPanel bound to the property name printOrgType, and each carries one
 * CmstAtepOrgType value: KOUKO, DAIGK or TEIKE. KOUKO is selected at start. A listener registered
 * through this panel is attached to all three buttons. mappingToRequest and mappingFromResponse
 * pass this panel's direct children, the label and the group panel, to SwingUtil.
 */
package com.belnonex.campus.system.kyotu.cmst.atep.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.kyotu.cmst.atep.bean.CmstAtepOrgType;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionListener;

import javax.swing.event.ChangeListener;

/**
 * 組織種別選択画面を表すクラスです。<br>
 * 責務: 外部接続組織の選択機能<br>
 */
public class CmstAtepSelectOrgPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper {
    
    /** シリアルバージョンID */
    private static final long serialVersionUID = 6551147856615761829L;
    
    /** 組織選択ラベル */
    private CItemLabel selectOrgItemLabel;
    
    /** 組織選択ボタングループ */
    private ExclusiveButtonGroupPanel selectOrgButtonGroupPanel;
    
    /** 加盟校ラジオボタン */
    private CRadioButton koukoRadioButton;

    /** 代理校ラジオボタン */
    private CRadioButton daigkRadioButton;
    
    /** 提携校ラジオボタン */
    private CRadioButton teikeRadioButton;    
    

    /**
     * デフォルトコンストラクタ
     */
    public CmstAtepSelectOrgPanel() {
        super();
        initialize();
    }

    /**
     * 初期化処理を行います。
     */
    protected void initialize() {
        // The width of 447 is the group panel's x of 87 plus its width of 360. It is set as both
        // size and preferred size so a layout manager keeps the 21-pixel strip.
        super.setSize(new Dimension(447, 21));
        super.setPreferredSize(new Dimension(447, 21));
        super.add(getSelectOrgItemLabel(), null);
        super.add(getSelectOrgButtonGroupPanel(), null);
    }
    
    /**
     * 組織選択ラベルを取得します。
     * 
     * @return 組織選択ラベル
     */
    protected CItemLabel getSelectOrgItemLabel() {
        if (selectOrgItemLabel == null) {
            selectOrgItemLabel = new CItemLabel();
            selectOrgItemLabel.setMessage("cmstatep.ilabel.gaibu");
        }
        return selectOrgItemLabel;
    }
    
    /**
     * 組織選択ボタングループを取得します。
     * 
     * @return 組織選択ボタングループ
     */
    protected ExclusiveButtonGroupPanel getSelectOrgButtonGroupPanel() {
        if (selectOrgButtonGroupPanel == null) {
            selectOrgButtonGroupPanel = new ExclusiveButtonGroupPanel();
            selectOrgButtonGroupPanel.setLocation(new Point(87, 0));
            selectOrgButtonGroupPanel.setSize(new Dimension(360, 21));
            selectOrgButtonGroupPanel.setMappingPropertyName("printOrgType");
            // The group is named after the label text, so the label must already exist with its
            // message set; calling getSelectOrgItemLabel here ensures that.
            selectOrgButtonGroupPanel.setName(getSelectOrgItemLabel().getText());
            // KOUKO is both the group's default button and pre-selected in its own getter, so the
            // panel starts with KOUKO selected.
            selectOrgButtonGroupPanel.setDefaultSelectedButton(getKoukoRadioButton());
            
            // The buttons sit at x 6, 126 and 244, each 113 wide, so the last one ends at 357,
            // inside the 360-pixel group.
            selectOrgButtonGroupPanel.add(getKoukoRadioButton(), null);
            selectOrgButtonGroupPanel.add(getDaigkRadioButton(), null);
            selectOrgButtonGroupPanel.add(getTeikeRadioButton(), null);
        }
        return selectOrgButtonGroupPanel;
    }
    
    /**
     * 加盟校ラジオボタンを取得します。
     * 
     * @return 加盟校ラジオボタン
     */
    protected CRadioButton getKoukoRadioButton() {
        if (koukoRadioButton == null) {
            koukoRadioButton = new CRadioButton();
            koukoRadioButton.setLocation(new Point(6, 4));
            koukoRadioButton.setSize(new Dimension(113, 16));
            koukoRadioButton.setMessage("cmstatep.ilabel.kouko");
            // This constant is the button's value for the group; getSelectedOrgType does not read
            // it and returns the matching constant directly.
            koukoRadioButton.setValue(CmstAtepOrgType.KOUKO);
            koukoRadioButton.setSelected(true);
        }
        return koukoRadioButton;
    }
    
    /**
     * 代理校ラジオボタンを取得します。
     * 
     * @return 代理校ラジオボタン
     */
    protected CRadioButton getDaigkRadioButton() {
        if (daigkRadioButton == null) {
            daigkRadioButton = new CRadioButton();
            daigkRadioButton.setLocation(new Point(126, 4));
            daigkRadioButton.setSize(new Dimension(113, 16));
            daigkRadioButton.setMessage("cmstatep.ilabel.daigk");
            daigkRadioButton.setValue(CmstAtepOrgType.DAIGK);
            daigkRadioButton.setSelected(false);
        }
        return daigkRadioButton;
    }
    
    /**
     * 提携校ラジオボタンを取得します。
     * 
     * @return 提携校ラジオボタン
     */
    protected CRadioButton getTeikeRadioButton() {
        if (teikeRadioButton == null) {
            teikeRadioButton = new CRadioButton();
            teikeRadioButton.setLocation(new Point(244, 4));
            teikeRadioButton.setSize(new Dimension(113, 16));
            teikeRadioButton.setMessage("cmstatep.ilabel.teike");
            teikeRadioButton.setValue(CmstAtepOrgType.TEIKE);
            teikeRadioButton.setSelected(false);
        }
        return teikeRadioButton;
    }
    
    
    /**
     * リスナーを登録します。
     * 
     * @param listener リスナー
     */
    public void addActionListener(ActionListener listener) {
        // One listener object is shared by the three buttons, so inside the listener the event
        // source tells which button fired.
        getKoukoRadioButton().addActionListener(listener);
        getDaigkRadioButton().addActionListener(listener);
        getTeikeRadioButton().addActionListener(listener);
    }
    
    /**
     * 変化リスナーを登録します。
     * 
     * @param listener リスナー
     */
    public void addChangeListener(ChangeListener listener) {
        // Each button reports its own state changes, so a change of selection can reach the
        // listener from more than one button; reading getSelectedOrgType gives the resulting
        // choice.
        getKoukoRadioButton().addChangeListener(listener);
        getDaigkRadioButton().addChangeListener(listener);
        getTeikeRadioButton().addChangeListener(listener);        
    }    

    /**
     * 組織種別を取得します。
     *
     * @return 組織種別
     */
    public CmstAtepOrgType getSelectedOrgType() {
        // Buttons are checked in the order KOUKO, DAIGK, TEIKE, and null is returned only when
        // none is selected.
        if (getKoukoRadioButton().isSelected()) {
            return CmstAtepOrgType.KOUKO;
        }
        if (getDaigkRadioButton().isSelected()) {
            return CmstAtepOrgType.DAIGK;
        }
        
        if (getTeikeRadioButton().isSelected()) {
            return CmstAtepOrgType.TEIKE;
        }    

        return null;
    }

    /**
     * {@inheritDoc}
     *
     * 指定のリクエストオブジェクトに画面の状態をマッピングして返します。<br>
     * 
     * @param request リクエストオブジェクト
     * @param <T> リクエストオブジェクトの型
     * @return マッピングしたリクエストオブジェクト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only this panel's direct children are passed, so the button group panel's printOrgType
        // mapping is what reaches the request; the cast returns the caller's own type T.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * {@inheritDoc}
     *
     * 指定のレスポンスオブジェクトから画面の状態をマッピングして返します。<br>
     *
     * @param response レスポンスオブジェクト
     * @param <T> レスポンスオブジェクトの型
     * @return マッピングしたレスポンスオブジェクト
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Uses the same direct children as mappingToRequest, so values flow back to the button
        // group panel under the printOrgType property name.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }
}
