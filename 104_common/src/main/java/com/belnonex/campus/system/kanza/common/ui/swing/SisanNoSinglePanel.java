/*
 * Specializes AbstractSinglePanel for one asset number: a text field plus a
 * HelpSisanNoSearchButton. The button holds all state besides the text, namely the selected list
 * response, yukreckn and kaikenen, and the getters and setters here pass through to it. The
 * default mapping property is "sisanNo".
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListResponse;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.common.help.shis.ui.swing.HelpSisanNoSearchButton;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 資産番号の選択を行うためのクラスです。
 *
 */
public class SisanNoSinglePanel extends AbstractSinglePanel<HelpSisanNoSearchButton> {

    private static final long serialVersionUID = 189407063863811241L;

    /**
     * コンストラクタです。
     */
    public SisanNoSinglePanel() {
        initialize();
    }

    /**
     * 自分自身に対してComponentを追加、必要情報の初期化を行います。
     */
    protected void initialize() {
        // This default is overwritten by SisanNoVariousPanel ("sisanNoSingle") and by its
        // setMappingPropertyName.
        super.setMappingPropertyName("sisanNo");
        // Widths fit inside 126: the text field is 95 wide starting at x 0, and the search button
        // is placed at x 104.
        setSize(new Dimension(126, 21));
        setPreferredSize(new Dimension(126, 21));

        //資産番号入力テキスト
        getInputTextField().setSize(new Dimension(95, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));

        //資産番号検索ヘルプ
        getSearchButton().setLocation(new Point(104, 0));
    }



    /**
     * 最大文字数を返します。
     *
     * @return 許容文字数
     */
    protected Integer getMaxLength() {
        // Supplies 15 as the allowed character count to the base panel.
        return 15;
    }

    /**
     * 検索ヘルプを生成します。
     */
    @Override
    protected HelpSisanNoSearchButton createSearchButton() {
        // The base class calls this factory, which makes getSearchButton return this type.
        return new HelpSisanNoSearchButton();
    }

    /**
     * 検索ヘルプインスタンスを返します。
     */
    @Override
    public HelpSisanNoSearchButton getSearchButton() {
        // The cast holds because createSearchButton only ever creates a HelpSisanNoSearchButton.
        return (HelpSisanNoSearchButton)super.getSearchButton();
    }

    /**
     * 検索ヘルプで選択されたレスポンスを返します。
     * 検索を実施していない場合はnull。
     *
     * @return 資産情報リストレスポンス
     */
    public FindHSisanListResponse getResponse() {
        // Returns null until a search has been made or setResponse has been called with a value.
        return super.getSearchButton().getResponse();
    }

    /**
     * 資産情報リストレスポンスを設定します。
     * @param response 資産情報リストレスポンス
     */
    public void setResponse(FindHSisanListResponse response) {
        super.getSearchButton().setResponse(response);
    }

    /**
     * 予約者を設定します。
     *
     * @param yukreckn 予約者
     */
    public void setYukreckn(String yukreckn) {
        // yukreckn and kaikenen are kept on the button instead of in fields of this panel.
        getSearchButton().setYukreckn(yukreckn);
    }

    /**
     * 予約者を取得します。
     *
     * @return 予約者
     */
    public String getYukreckn() {
        return getSearchButton().getYukreckn();
    }

    /**
     * 会計年度を設定します。
     * @param kaikenen 会計年度
     */
    public void setKaikenen(Integer kaikenen) {
        getSearchButton().setKaikenen(kaikenen);
    }

    /**
     * 会計年度を取得します。
     * @return 会計年度
     */
    public Integer getKaikenen() {
        return getSearchButton().getKaikenen();
    }
}
