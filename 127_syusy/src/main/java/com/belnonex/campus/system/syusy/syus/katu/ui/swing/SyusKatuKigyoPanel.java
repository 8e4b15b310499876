/*
 * Builds the company-information tab, which holds a single KigyoucdKignamExclusiveInputPanel for
 * company code and company name. Its mappingFromResponse replaces the inherited mapping: it
 * rejects null, hands the response to the exclusive panel, and then calls setStateChangeChecker.
 */
package com.belnonex.campus.system.syusy.syus.katu.ui.swing;

import com.belnonex.campus.domain.SSyukt;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyoucdKignamExclusiveInputPanel;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 企業情報タブ
 *
 */
public class SyusKatuKigyoPanel extends AbstractEntryPanel<SSyukt> {

    /**
     * シリアル UID
     */
    private static final long serialVersionUID = -8244694155290892935L;

    /**
     * 企業コード・企業名 排他パネル
     */
    private KigyoucdKignamExclusiveInputPanel kigyoucdKignamExclusiveInputPanel;

    /**
     * コンストラクタ
     */
    public SyusKatuKigyoPanel() {
        super();
        initialize();
    }

    /**
     * 画面の初期化を行う。
     */
    protected void initialize() {

        // ﾊﾟﾈﾙ
        setSize(new Dimension(916, 150));

        // 企業コード
        add(getKigyoucdKignamExclusiveInputPanel(), null);
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel#createNewBean()
     */
    @Override
    protected SSyukt createNewBean() {
        return new SSyukt();
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel#mappingFromResponse(T)
     */
    @Override
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        // A null response fails this check before anything is mapped.
        Assert
                .notNull(response,
                        "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // The inherited mappingFromResponse is never called, so the exclusive panel is the only
        // component filled from the response.
        getKigyoucdKignamExclusiveInputPanel().mappingFromResponse(response);

        // setStateChangeChecker runs only after the delegate has loaded the values. The same
        // response object is then returned to the caller.
        setStateChangeChecker();
        return response;
    }

    /**
     * 企業コード・企業名入力パネルを取得する。
     *
     * @return 企業コード・企業名入力パネル.
     */
    protected KigyoucdKignamExclusiveInputPanel getKigyoucdKignamExclusiveInputPanel() {
        if (kigyoucdKignamExclusiveInputPanel == null) {
            // The exclusive panel receives this tab as a constructor argument, is created once,
            // and is reused by later calls.
            kigyoucdKignamExclusiveInputPanel = new KigyoucdKignamExclusiveInputPanel(
                    this);
            kigyoucdKignamExclusiveInputPanel.setBounds(new Rectangle(6, 6, 649, 50));
        }
        return kigyoucdKignamExclusiveInputPanel;
    }
}
