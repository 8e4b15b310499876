/*
 * Swing panel that shows a multi-select list of issue-status codes and writes the chosen code
 * numbers into a request object. The components are built lazily by their getters, first reached
 * from initialize, and the list is filled once from the code table. mappingToRequest reads the
 * current selection through getSelectedCdList and sets it on the request property named by
 * mappingToPropertyName. clear only drops the selection, and the list contents stay.
 */
package com.belnonex.campus.system.jkcmn.kojn.hrku.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;

/**
 *
 * 教授等管理（名簿形式）発行可否パネルクラスです.<br>
 *
 */
public class HatureiPanel extends CPanel implements RequestMapper {

    private static final long serialVersionUID = -25321333597609082L;

    private CItemLabel itemLabel;

    private CScrollPane hatsureiScrollPane;

    private JList hatsureiList;

    /**
     * リクエストオブジェクトのプロパティ名
     */
    private String mappingToPropertyName = "hatreicds";

    /**
     * コンストラクタです.<br>
     */
    public HatureiPanel() {
        super();
        initialize();
    }

    /**
     * 画面を初期化します.<br>
     */
    protected void initialize() {

        //　パネルの大きさ・位置
        this.setBounds(new Rectangle(630, 80, 304, 275));
        // ラベル
        this.setTitleLetter(MessageManager.getMessage(this.getLocale(), "kojnhrku.hatsurei.title", new Object[0]));

        // 部品をパネルに追加します.
        this.add(getItemLabel());
        // Adding the scroll pane also creates the list through getHatsureiScrollPane and
        // getHatsureiList, which loads the codes.
        this.add(getHatsureiScrollPane());
    }

    /**
     * 見出しラベルを取得します.<br>
     *
     * @return javax.swing.JLabel
     */
    protected CItemLabel getItemLabel() {
        if (itemLabel == null) {
            itemLabel = new CItemLabel();
            itemLabel.setMessage("jHtmrk.hatreicd");
            itemLabel.setLocation(new Point(6, 15));
            itemLabel.setSize(new Dimension(81, 21));
        }
        return itemLabel;
    }

    /**
     * 発行可否のscrollPaneを取得します.<br>
     *
     * @return CScrollPane
     */
    protected CScrollPane getHatsureiScrollPane() {
        if (hatsureiScrollPane == null) {
            hatsureiScrollPane = new CScrollPane();
            // x=93 places the list 6 pixels right of the label's right edge at 6+81=87, and its
            // height of 240 fits inside the panel's 275.
            hatsureiScrollPane.setBounds(new Rectangle(93, 15, 150, 240));
            hatsureiScrollPane.setViewportView(getHatsureiList());

        }
        return hatsureiScrollPane;
    }

    /**
     * 発行可否のlistを取得します.<br>
     *
     * @return javax.swing.JList
     */
    protected JList getHatsureiList() {
        if (hatsureiList == null) {
            // The model is filled before the JList is built, and because this runs only once, the
            // codes are read a single time per panel.
            hatsureiList = new JList(setHatureicdList(new DefaultListModel()));
        }
        return hatsureiList;
    }

    /**
     * 発行可否のコードをリストモデルに設定します.<br>
     *
     * @param listModel コード区分マスタ用項目リスト
     * @return 設定後のリストモデル
     */
    protected DefaultListModel setHatureicdList(DefaultListModel listModel) {
        // Each Code is copied property by property into a CodeResponse, whose toString gives the
        // short name the JList renders.
        List<Code> codeList = CodeUtil.getCodeList(KubunJkcmn.CODE_HATSUREI, true);

        for (Code code:codeList) {
            CodeResponse res = new CodeResponse();
            PropertyUtil.copyProperty(res, code);
            listModel.addElement(res);
        }

        return listModel;
    }

    /**
     * {@inheritDoc}
     *
     * @param request {@inheritDoc}
     * @throws IllegalArgumentException {@inheritDoc}
     *
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        try {
            // The selected codes go into the property named by mappingToPropertyName, which is
            // hatreicds by default to match KojnHrkuRequest. Any exception from setProperty is
            // rethrown as IllegalArgumentException with the cause kept.
            PropertyUtil.setProperty(request, this.getMappingToPropertyName(),
                    getSelectedCdList());
            return request;
        } catch (Exception e) {
            throw new IllegalArgumentException(
                    "リクエストオブジェクトへのプロパティの設定に失敗しました", e); //$NON-NLS-1$
        }
    }

    /**
     * コードの配列を返します。
     *
     * @return コードの配列
     */
    public String[] getSelectedCdList() {
        Object[] selectedList = getHatsureiList().getSelectedValues();
        // With no selection this returns null rather than an empty array, and
        // KojnHrkuRequest.setHatreicds turns a null into an empty array.
        if(selectedList.length == 0){
            return null;
        }

        String[] hatureiCdList = new String[selectedList.length];
        for(int i=0; i<selectedList.length; i++){
            // The cast holds because setHatureicdList adds only CodeResponse elements.
            // getSelectedValues returns the rows in index order, so picking the third and then the
            // first row gives the first row's code number before the third's.
            CodeResponse codeRes = (CodeResponse)selectedList[i];
            hatureiCdList[i] = codeRes.getComp_id().getCodeNo();  //ループカウンタに対応する発行可否コード
        }
        return hatureiCdList;
    }

    /**
     * リクエストオブジェクトのプロパティ名を取得します<br>
     */
    public String getMappingToPropertyName() {
        return mappingToPropertyName;
    }

    /**
     * リクエストオブジェクトのプロパティ名を設定します<br>
     */
    public void setMappingToPropertyName(String mappingToPropertyName) {
        this.mappingToPropertyName = mappingToPropertyName;
    }

    /**
     * クリア処理を行います。<br>
     *
     */
    @Override
    public void clear() {
        //選択解除します。
        this.getHatsureiList().clearSelection();
    }

    /**
     * 略称名を表示するリスト要素用のコードクラスです。
     */
    public static class CodeResponse extends Code {

        private static final long serialVersionUID = -3731510912367519664L;

        /**
         * {@inheritDoc}
         *
         * @return 名称
         */
        @Override
        public String toString() {
            // JList draws each element using toString, so every row shows the code's short name.
            return getCodnamR();
        }
    }
}
