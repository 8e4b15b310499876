/*
 * Edits the visit-content text and the caution-office checkbox for one record and reports whether
 * the user has changed them. mappingFromResponse fills the components and then records a snapshot
 * of their state in a BeanStateChangedChecker; isChanged later collects the current state the same
 * way and asks the checker to compare the two. The call order matters: isChanged only compares
 * against displayed data after mappingFromResponse has run, and each new mapping resets the
 * baseline. clear, verify and mappingToRequest pass all direct child components to SwingUtil.
 */
package com.belnonex.campus.system.syusy.kigy.houu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.syusy.kigy.houu.bean.KigyHouuReqResBean;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ScrollPaneConstants;

/**
 * 訪問内容 / 来訪 / 要注意事業所のインスタンス
 *
 */

public class KigyHouuKigyoHomonRaihouTokkiPanel extends CPanel implements StateVerifiable, ResponseMapper, RequestMapper,
                   StateClearable, StateChangeChecker {

    private static final long serialVersionUID = -8371471175875991952L;

    //入力部品
    private CItemLabel youtyflgItemLabel = null;
    private CLabel homonnaiCommentLabel = null;
    private CItemLabel homonnaiItemLabel = null;
    private CScrollPane homonnaiScrollPane = null;
    private CTextArea homonnaiTextArea = null;
    private CCheckBox youtyflgCheckBox = null;

    /**
     * Holds the placeholder from getNull() until the first mappingFromResponse replaces it with a
     * real checker and baseline.
     */
    private BeanStateChangedChecker<KigyHouuReqResBean> stateChangedChecker = BeanStateChangedChecker.<KigyHouuReqResBean>getNull();


    /**
     * @constructor 初期化
     */
    public KigyHouuKigyoHomonRaihouTokkiPanel() {
        initialize();
    }


    /**
     * 初期化します。
     */
    protected void initialize() {
        this.setPreferredSize(new Dimension(1, 1));
        this.setSize(new Dimension(926, 214));
        this.setMinimumSize(new Dimension(1, 1));
        this.setBevelBorder(true);
        this.add(getHomonnaiItemLabel(), null);
        this.add(getHomonnaiCommentLabel(), null);
        this.add(getYoutyflgItemLabel(), null);
        this.add(getHomonnaiScrollPane(), null);
        this.add(getYoutyflgCheckBox(), null);
    }

    /**
     * 訪問内容のラベルを取得します。
     *
     * @return 訪問内容ラベル
     */
    protected CItemLabel getHomonnaiItemLabel() {
        if (homonnaiItemLabel == null) {
            homonnaiItemLabel = new CItemLabel();
            homonnaiItemLabel.setSize(new Dimension(111, 21));
            homonnaiItemLabel.setLocation(new Point(6, 6));
            homonnaiItemLabel.setMessage("kigyhouu.houraitokki.label.homonnai");
        }
        return homonnaiItemLabel;
    }

    /**
     * 訪問内容のコメントラベルを取得します。
     *
     * @return 訪問内容コメントラベル
     */
    protected CLabel getHomonnaiCommentLabel() {
        if (homonnaiCommentLabel == null) {
            homonnaiCommentLabel = new CLabel();
            homonnaiCommentLabel.setSize(new Dimension(182, 21));
            homonnaiCommentLabel.setLocation(new Point(120, 6));
            homonnaiCommentLabel.setMessage("kigyhouu.houraitokki.label.comment");
        }
        return homonnaiCommentLabel;
    }

    /**
     * 要注意事業所のラベルを取得します。
     *
     * @return 要注意事業所ラベル
     */
    protected CItemLabel getYoutyflgItemLabel() {
        if (youtyflgItemLabel == null) {
            youtyflgItemLabel = new CItemLabel();
            youtyflgItemLabel.setSize(new Dimension(111, 21));
            youtyflgItemLabel.setLocation(new Point(6, 186));
            youtyflgItemLabel.setMessage("kigyhouu.houraitokki.label.youtyflg");
        }
        return youtyflgItemLabel;
    }

    /**
     * 訪問内容のスクロールペインを取得します。
     *
     * @return 訪問内容スクロールペイン
     */
    protected CScrollPane getHomonnaiScrollPane() {
        if (homonnaiScrollPane == null) {
            homonnaiScrollPane = new CScrollPane();
            homonnaiScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            homonnaiScrollPane.setLocation(new Point(6, 33));
            homonnaiScrollPane.setSize(new Dimension(910, 148));
            // The text area sits inside the scroll pane, which is what gets added to the panel;
            // its vertical scroll bar is shown even for short text.
            homonnaiScrollPane.setViewportView(getHomonnaiTextArea());
        }
        return homonnaiScrollPane;
    }

    /**
     * 訪問内容のテキストエリアを取得します。
     *
     * @return 訪問内容テキストエリア
     */
    protected CTextArea getHomonnaiTextArea() {
        if (homonnaiTextArea == null) {
            homonnaiTextArea = new CTextArea();
            homonnaiTextArea.setMappingPropertyName("homonnai");
            // Visit content is capped at 1000 characters and opens in kanji input mode.
            homonnaiTextArea.setLimitLength(1000);
            homonnaiTextArea.setKanjiInputMode(true);
            // The area is named after its label text; the label getter creates the label if
            // needed, so this works before initialize() adds it.
            homonnaiTextArea.setName(this.getHomonnaiItemLabel().getText());
        }
        return homonnaiTextArea;
    }


    /**
     * 要注意事業所のチェックボックスを取得します。
     *
     * @return 要注意事業所チェックボックス
     */
    protected CCheckBox getYoutyflgCheckBox() {
        if (youtyflgCheckBox == null) {
            youtyflgCheckBox = new CCheckBox();
            youtyflgCheckBox.setBounds(new Rectangle(123, 186, 73, 21));
            youtyflgCheckBox.setForeground(Color.red);
            // Unchecked maps youtyflg to null and checked maps it to the TAISYOU_YES value; the
            // base-info panel in this package shows its caution message when this property is not
            // empty.
            youtyflgCheckBox.setUncheckedValue(null);
            youtyflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            youtyflgCheckBox.setMessage("kigyhouu.houraitokki.checkbox.youtyflg");
            youtyflgCheckBox.setMappingPropertyName("youtyflg");
        }
        return youtyflgCheckBox;
    }


    /**
     * {@inheritDoc}
     */
    public void clear() {
        SwingUtil.clearState(this.getComponents());
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }


    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "response" + "にnullを指定することはできません");
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        // A new checker is built on every mapping, so the baseline always matches the most
        // recently displayed record.
        stateChangedChecker = new BeanStateChangedChecker();
        stateChangedChecker.setPropertyNames(new String[]{ "homonnai", "remark", "kyremark", "youtyflg" });
        // The baseline is read back from the components after they were filled rather than taken
        // from the response, so any value the components adjust on display is not reported as a
        // user change.
        stateChangedChecker.setBeforeBean(getCurrentResponse());
        return response;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * 現時点の状態をレスポンス形式（JavaBeans）にあつめて返却します。
     * <p>
     * この操作はレスポンスとレスポンスの内容に多少差異があります。表示・入力項目のみの内容となり、キー項目等は含まれません。
     * </p>
     * 
     * @return レスポンス
     */
    protected KigyHouuReqResBean getCurrentResponse() {
        KigyHouuReqResBean response = new KigyHouuReqResBean();
        // Only properties bound to this panel's components are filled; key fields and everything
        // else stay as a fresh bean leaves them.
        SwingUtil.mappingComponentsToRequest(response, getComponents());
        return response;
    }


	/**
	 * JPanel内での情報に変更があったかどうかを返す。
	 * 
	 * {@inheritDoc}
	 */
	public boolean isChanged() {
	    // Each call gathers the components' present values into a new bean and compares them with
	    // the snapshot taken at the last mappingFromResponse.
	    return stateChangedChecker.isChanged(getCurrentResponse());
	}
}
