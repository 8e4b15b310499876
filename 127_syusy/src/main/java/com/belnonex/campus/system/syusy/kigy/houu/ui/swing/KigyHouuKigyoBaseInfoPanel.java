/*
 * Shows read-only header data for one employer office: hiring year, company code and name, office
 * number and name, and a red caution label. mappingFromResponse fills the labels by their
 * mapping-from property names and then replaces the caution label's text with a fixed message when
 * the caution flag is set. mappingToRequest works the other way by hand: it copies label texts
 * into a KigyHouuReqResBean and leaves any other request type untouched. getDisplayJigyoPK builds
 * the office key from the displayed code and number, so it reflects whatever response was mapped
 * last.
 */
package com.belnonex.campus.system.syusy.kigy.houu.ui.swing;

import com.belnonex.campus.domain.SJigyoPK;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.syusy.kigy.houu.bean.KigyHouuReqResBean;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

/**
 * 企業基本情報パネルのインスタンス
 *
 */
public class KigyHouuKigyoBaseInfoPanel extends CPanel implements ResponseMapper, RequestMapper {

    private static final long serialVersionUID = -4171226311697882186L;

    // 入力部品
    private CItemLabel kyujinenItemLabel = null;
    private CLabel kyujinenLabel = null;
    private CLabel kyujinenSuffixLabel = null;
    private CItemLabel kigyoucdItemLabel = null;
    private CItemLabel jigyonumItemLabel = null;
    private CLabel kigyoucdLabel = null;
    private CLabel jigyonumLabel = null;
    private CLabel kignamCLabel = null;
    private CLabel jignamCLabel = null;
    /**
     * Receives the youtyflg value from the response, drawn in red; mappingFromResponse may then
     * overwrite its text with a message.
     */
    private CLabel youtyflgLabel = null;

    /**
     * @constructor 初期化
     */
    public KigyHouuKigyoBaseInfoPanel() {
        initialize();
    }

    /**
     * 初期化します。
     */
    protected void initialize() {
        this.setLocation(new Point(9, 6));
        this.setSize(new Dimension(928, 100));
        this.setPreferredSize(new Dimension(1, 1));
        setTitleLetterMessage("kigyhouu.base.label.title");
        this.add(getKyujinenItemLabel(), null);
        this.add(getKyujinenLabel(), null);
        this.add(getKyujinenSuffixLabel(), null);
        this.add(getKigyoucdItemLabel(), null);
        this.add(getKigyoucdLabel(), null);
        this.add(getKignamCLabel(), null);
        this.add(getJigyonumItemLabel(), null);
        this.add(getJigyonumLabel(), null);
        this.add(getJignamCLabel(), null);
        this.add(getYoutyflgLabel(), null);
    }

    /**
     * 求人年のラベルを取得します。
     * 
     * @return 求人年ラベル
     */
    protected CItemLabel getKyujinenItemLabel() {
        if (kyujinenItemLabel == null) {
            kyujinenItemLabel = new CItemLabel();
            kyujinenItemLabel.setLocation(new Point(9, 18));
            kyujinenItemLabel.setSize(new Dimension(111, 21));
            kyujinenItemLabel.setMessage("kigyhouu.base.label.kyujinen");
        }
        return kyujinenItemLabel;
    }

    /**
     * 求人年のラベルを取得します。
     * 
     * @return 求人年ラベル
     */
    protected CLabel getKyujinenLabel() {
        if (kyujinenLabel == null) {
            kyujinenLabel = new CLabel();
            kyujinenLabel.setLocation(new Point(126, 18));
            kyujinenLabel.setSize(new Dimension(34, 21));
            // The label only declares a mapping-from property, so the hiring year arrives from the
            // response; mappingToRequest reads it back from the label text.
            kyujinenLabel.setMappingFromPropertyName("kyujinen");
        }
        return kyujinenLabel;
    }

    /**
     * 求人年の接尾語のラベルを取得します。
     * 
     * @return 求人年の接尾語のラベル
     */
    protected CLabel getKyujinenSuffixLabel() {
        if (kyujinenSuffixLabel == null) {
            kyujinenSuffixLabel = new CLabel();
            kyujinenSuffixLabel.setLocation(new Point(160, 18));
            kyujinenSuffixLabel.setSize(new Dimension(30, 21));
            kyujinenSuffixLabel.setMessage("kigyhouu.base.label.kyujinen");
        }
        return kyujinenSuffixLabel;
    }

    /**
     * 企業コードのラベルを取得します。
     * 
     * @return 企業コードのラベル
     */
    protected CItemLabel getKigyoucdItemLabel() {
        if (kigyoucdItemLabel == null) {
            kigyoucdItemLabel = new CItemLabel();
            kigyoucdItemLabel.setLocation(new Point(9, 45));
            kigyoucdItemLabel.setSize(new Dimension(111, 21));
            kigyoucdItemLabel.setMessage("kigyhouu.base.label.kigyoucd");
        }
        return kigyoucdItemLabel;
    }

    /**
     * 企業コードのラベルを取得します。
     * 
     * @return 企業コードのラベル
     */
    protected CLabel getKigyoucdLabel() {
        if (kigyoucdLabel == null) {
            kigyoucdLabel = new CLabel();
            kigyoucdLabel.setLocation(new Point(126, 45));
            kigyoucdLabel.setSize(new Dimension(60, 21));
            kigyoucdLabel.setMappingFromPropertyName("kigyoucd");
        }
        return kigyoucdLabel;
    }

    /**
     * 法人等名のラベルを取得します。
     * 
     * @return 法人等名のラベル
     */
    protected CLabel getKignamCLabel() {
        if (kignamCLabel == null) {
            kignamCLabel = new CLabel();
            kignamCLabel.setLocation(new Point(192, 45));
            kignamCLabel.setSize(new Dimension(352, 21));
            kignamCLabel.setMappingFromPropertyName("kignamC");
        }
        return kignamCLabel;
    }

    /**
     * 事業所番号のラベルを取得します。
     * 
     * @return 事業所番号のラベル
     */
    protected CItemLabel getJigyonumItemLabel() {
        if (jigyonumItemLabel == null) {
            jigyonumItemLabel = new CItemLabel();
            jigyonumItemLabel.setLocation(new Point(9, 73));
            jigyonumItemLabel.setSize(new Dimension(111, 21));
            jigyonumItemLabel.setMessage("kigyhouu.base.label.jigyounum");
        }
        return jigyonumItemLabel;
    }

    /**
     * 事業所番号のラベルを取得します。
     * 
     * @return 事業所番号のラベル
     */
    protected CLabel getJigyonumLabel() {
        if (jigyonumLabel == null) {
            jigyonumLabel = new CLabel();
            jigyonumLabel.setLocation(new Point(126, 72));
            jigyonumLabel.setSize(new Dimension(60, 21));
            jigyonumLabel.setMappingFromPropertyName("jigyonum");
        }
        return jigyonumLabel;
    }

    /**
     * 事業所名のラベルを取得します。
     * 
     * @return 事業所名のラベル
     */
    protected CLabel getJignamCLabel() {
        if (jignamCLabel == null) {
            jignamCLabel = new CLabel();
            jignamCLabel.setLocation(new Point(192, 72));
            jignamCLabel.setSize(new Dimension(352, 21));
            jignamCLabel.setMappingFromPropertyName("jignamC");
        }
        return jignamCLabel;
    }

    /**
     * 要注意事業所のラベルを取得します。
     * 
     * @return 要注意事業所のラベル
     */
    protected CLabel getYoutyflgLabel() {
        if (youtyflgLabel == null) {
            youtyflgLabel = new CLabel();
            youtyflgLabel.setLocation(new Point(550, 45));
            youtyflgLabel.setSize(new Dimension(51, 21));
            youtyflgLabel.setForeground(Color.red);
            youtyflgLabel.setMappingFromPropertyName("youtyflg");
        }
        return youtyflgLabel;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "response" + "にnullを指定することはできません");
        // The generic mapping runs first, so the message set just below overrides the raw flag
        // value placed on the caution label.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        if (response instanceof KigyHouuReqResBean) {
            KigyHouuReqResBean res = (KigyHouuReqResBean) response;
            // When the flag is null or empty this method sets no message, leaving whatever text
            // the generic mapping put on the label.
            if (!StringUtil.isEmpty(res.getYoutyflg())) {
                this.getYoutyflgLabel().setMessage("kigyhouu.houraitokki.checkbox.youtyflg");
            }
            // The cast returns the same object that was passed in, only viewed through its
            // concrete type.
            return (T)res;
        }
        return response;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");
        // Only a KigyHouuReqResBean is filled; any other request is returned as given with no
        // fields set.
        if (request instanceof KigyHouuReqResBean) {
            KigyHouuReqResBean req = (KigyHouuReqResBean) request;
            // The year label text is parsed as a decimal integer, so it must hold digits by now;
            // an empty label, as before any response is mapped, makes new Integer throw
            // NumberFormatException.
            req.setKyujinen(new Integer(getKyujinenLabel().getText()));
            // The remaining labels are copied as plain strings; the caution flag label is not
            // copied back, so a request built here never carries youtyflg from this panel.
            req.setKigyoucd(this.getKigyoucdLabel().getText());
            req.setJigyonum(this.getJigyonumLabel().getText());
            req.setKignamC(this.getKignamCLabel().getText());
            req.setJignamC(this.getJignamCLabel().getText());
            return (T) req;
        }
        return request;
    }

    /**
     * 表示中の事業所主キー情報を返す。
     * @return 事業所主キー
     */
    public SJigyoPK getDisplayJigyoPK() {

        // The key is read from the label texts at call time, so it changes every time a new
        // response is mapped into this panel.
        return new SJigyoPK(getKigyoucdLabel().getText(), getJigyonumLabel().getText());

    }
}
