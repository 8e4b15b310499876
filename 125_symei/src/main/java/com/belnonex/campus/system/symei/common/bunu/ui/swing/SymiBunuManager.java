/*
 * Specializes the generic field manager for the certificate field kind. It defines the list table
 * columns and lazily builds the components for the add and search areas, caching each in a field.
 * Find and add requests get the field kind forced to the certificate kind, and a Bunsy response
 * fills the code name label. Deletion is refused while records still use the certificate code.
 * initAddComponent discards only the two combo boxes, so the next getter call builds fresh ones
 * from createSyomeiCodeComboBox, while the labels are kept.
 */
package com.belnonex.campus.system.symei.common.bunu.ui.swing;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.request.FindBunsyListRequest;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.symei.KubunSymei;
import com.belnonex.campus.domain.symei.app.SyszkAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DefaultBunuManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * このクラスは証明書の分野管理クラスです。
 */
public class SymiBunuManager extends DefaultBunuManager {

    /**
     * {@inheritDoc}
     */
    public void setTableItems(CListTable<Bunsy> table) {
        // Both clears run before any column is added, so the four items below make up the table's
        // column set.
        table.clearAll();
        table.removeAllRows();

        /* 分野表項目設定 */
        table.addKubunItem(
            "symibunu.listlabel.bunsyukn", "comp_id.bunsyukn",
            this.getKubunCategory(), KubunDisplayType.SHORT_NAME);
        // The label key spells bunsyucd while the property path reads bunsyocd from the composite
        // key comp_id; both are used as they stand.
        table.addItem(
            "symibunu.listlabel.bunsyucd", "comp_id.bunsyocd");
        table.addItem("symibunu.listlabel.bunnamC", "bunnamC");
        table.addItem("symibunu.listlabel.bunnamR", "bunnamR");
    }

    /** 追加用証明書コードコンボボックス **/
    private CodeComboBox addSyomeiCodeComboBox = null;
    /** 追加用分野区分ラベル **/
    private CLabel addBunsyuknFindLabel = null;
    /** 証明書コードコンボボックス **/
    private CodeComboBox syomeiCodeComboBox = null;
    /** 分野区分ラベル **/
    private CLabel bunsyuknFindLabel = null;

    /**
     * {@inheritDoc}
     */
    public Component getAddBunsyocdComponent() {
        // Built once on first call and then reused. After creation the add variant is marked as
        // required input, and the factory's leading empty item is turned off, so the list starts
        // on a real code.
        if (this.addSyomeiCodeComboBox == null) {
            this.addSyomeiCodeComboBox = this.createSyomeiCodeComboBox();
            this.addSyomeiCodeComboBox.setInputRequired(true);
            this.addSyomeiCodeComboBox.setDisplayFirstEmptyItem(false);
        }
        return this.addSyomeiCodeComboBox;

    }

    /**
     * {@inheritDoc}
     */
    public Component getAddBunsyuknComponent() {
        // Created on first call and reused. It holds the same fixed text as the search-area label,
        // because both come from createBunsyuknFindLabel.
        if (this.addBunsyuknFindLabel == null) {
            this.addBunsyuknFindLabel = this.createBunsyuknFindLabel();
        }
        return this.addBunsyuknFindLabel;
    }

    /**
     * {@inheritDoc}
     */
    public Component getBunsyocdComponent() {
        // Unlike the add variant, this one keeps the factory settings, so its list begins with an
        // empty item.
        if (this.syomeiCodeComboBox == null) {
            this.syomeiCodeComboBox = this.createSyomeiCodeComboBox();
        }
        return this.syomeiCodeComboBox;
    }

    /**
     * {@inheritDoc}
     */
    public String getBunsyocdItemLabelMessage() {
        return "symibunu.listlabel.bunsyucd";
    }

    /**
     * {@inheritDoc}
     */
    public String getUniqueErrorMessage() {
        return "symibunu.msg.uniqueError";
    }

    /**
     * {@inheritDoc}
     */
    public void verifyIsExist(MessageViewer messageViewer) {
        // The error is attached to the add combo box, and the message gets the item label key plus
        // the code number of the selected code. The call therefore expects a selection in that
        // combo box, which the getter creates first if it does not exist yet.
        MessageUtil.addErrorMessage(
            messageViewer,
            getAddBunsyocdComponent(),
            MessageManager.getMessage("symibunu.msg.inputAlready", new Object[] {
                "symibunu.listlabel.bunsyucd",
                ((CodeComboBox)getAddBunsyocdComponent()).getSelectedCode().getComp_id()
                    .getCodeNo() }), new Object[0]);
    }

    /**
     * {@inheritDoc}
     */
    public Component getBunsyuknComponent() {
        if (this.bunsyuknFindLabel == null) {
            this.bunsyuknFindLabel = this.createBunsyuknFindLabel();
        }
        return this.bunsyuknFindLabel;
    }

    /**
     * 分野区分ラベルを作成して返します。
     * 
     * @return 分野区分ラベル
     */
    protected CLabel createBunsyuknFindLabel() {
        // Fixed position and size, with the text set to the certificate field kind's name, so
        // every label built here shows the same text.
        CLabel createBunsyuknFindLabel = new CLabel();
        createBunsyuknFindLabel.setLocation(new Point(93, 42));
        createBunsyuknFindLabel.setSize(new Dimension(201, 21));
        createBunsyuknFindLabel.setText(KubunSymei.BUNSYUKN_SHOMEI.getName());
        return createBunsyuknFindLabel;
    }

    /**
     * 証明書コードコンボボックスを作成して返します。
     * 
     * @return 証明書コードコンボボックス
     */
    protected CodeComboBox createSyomeiCodeComboBox() {
        // Shared factory for both the add and search combo boxes. Callers apply any per-area
        // overrides after it returns.
        CodeComboBox createSyomeiCodeComboBox = new CodeComboBox();
        createSyomeiCodeComboBox.setLocation(new Point(93, 69));
        createSyomeiCodeComboBox.setSize(new Dimension(201, 21));
        // Only certificate codes are listed. The filter rejects a code whose cdkan01 equals any of
        // the six listed kinds. For example, a code with cdkan01 matching SYOMEISHO_TANI is left
        // out, and one matching none of them is shown.
        createSyomeiCodeComboBox.setCodeCategory(
            KubunSymei.CODE_SYOMEISYO, new Filter<Code>() {

                public boolean accept(Code code) {
                    return !(KubunSymei.SYOMEISHO_SEISEKI.valueEquals(code
                            .getCdkan01())
                            || KubunSymei.SYOMEISHO_TANI.valueEquals(code.getCdkan01())
                            || KubunSymei.SYOMEISHO_GAKUWARI.valueEquals(code
                                    .getCdkan01())
                            || KubunSymei.SYOMEISHO_SEISEKI_RISYU.valueEquals(code
                                    .getCdkan01())
                            || KubunSymei.SYOMEISHO_SEISEKIE.valueEquals(code
                                    .getCdkan01()) || KubunSymei.SYOMEISHO_TANIE
                            .valueEquals(code.getCdkan01()));
                }
            });
        // The default is a leading empty item; getAddBunsyocdComponent switches it off again for
        // the add area.
        createSyomeiCodeComboBox.setDisplayFirstEmptyItem(true);
        createSyomeiCodeComboBox.setMessage(this.getBunsyocdItemLabelMessage());
        // The selected code is bound to the bunsyocd property during request mapping.
        createSyomeiCodeComboBox.setMappingPropertyName("bunsyocd");
        return createSyomeiCodeComboBox;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFindToRequest(T request) throws IllegalArgumentException {
        // Only a FindBunsyListRequest gets the certificate field kind set. Any other object, or
        // null (instanceof is false), is returned untouched.
        if (request instanceof FindBunsyListRequest) {
            FindBunsyListRequest findrequest = (FindBunsyListRequest)request;
            // 分野区分に「証明書」を設定する
            findrequest.setBunsyukn(KubunSymei.BUNSYUKN_SHOMEI.getValue());
        }
        return request;
    }

    /**
     * 追加リクエストにマッピングを行います。
     * 
     * @param request リクエスト
     * @return 追加リクエスト
     * @throws IllegalArgumentException 継承クラスが引数のインスタンスが処理できない場合
     */
    public <T> T mappingAddToRequest(T request) throws IllegalArgumentException {
        // Same rule as find mapping: a BunsyPK gets the certificate kind as its field kind, so
        // added rows always carry that kind. Anything else passes through as is.
        if (request instanceof BunsyPK) {
            BunsyPK bunsyPK = (BunsyPK)request;
            // 分野区分に「証明書」を設定する
            bunsyPK.setBunsyukn(KubunSymei.BUNSYUKN_SHOMEI.getValue());
        }
        return request;
    }

    /**
     * {@inheritDoc}
     */
    public Component getCodnamCLabel() {
        // Delegates to the lazily created certificate code name label.
        return this.getSyomeiCodnamCLabel();
    }

    /** 証明書コード名ラベル **/
    private CLabel syomeiCodnamCLabel = null;

    /**
     * 証明書コード名ラベルを返します。
     * @return 証明書コード名ラベル
     */
    protected CLabel getSyomeiCodnamCLabel() {
        // Built once and reused; its position differs from the field kind label at the same row.
        if (this.syomeiCodnamCLabel == null) {
            this.syomeiCodnamCLabel = new CLabel();
            this.syomeiCodnamCLabel.setLocation(new Point(134, 42));
            this.syomeiCodnamCLabel.setSize(new Dimension(100, 21));
        }
        return this.syomeiCodnamCLabel;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // For a Bunsy, the label text is the certificate code's name, looked up by the key's
        // bunsyocd. Other responses leave the label unchanged.
        if (response instanceof Bunsy) {
            Bunsy bunsy = (Bunsy)response;
            ((CLabel)this.getCodnamCLabel()).setText(CodeUtil.getCodnamR(KubunSymei.CODE_SYOMEISYO,
                bunsy.getComp_id().getBunsyocd()));
        }
        return response;
    }

    /**
     * {@inheritDoc}
     */
    public void initAddComponent() {
        // Only the combo boxes are reset; both labels and the code name label stay as they are.
        addSyomeiCodeComboBox = null;
        syomeiCodeComboBox = null;
    }

    /**
     * {@inheritDoc}
     */
    public boolean verifyDelete(MessageViewer messageViewer, BunsyPK bunsyPK) {
        // 削除対象の証明書コードを使用しているデータの存在チェック
        if (this.getSyszkAppService().findSyszkListBySyomeicd(
            bunsyPK.getBunsyocd()).size() > 0) {
            // Reached when the service returns at least one record for the code. The error is tied
            // to no component, and the code is passed as the message argument.
            MessageUtil.addErrorMessage(messageViewer, null, MessageManager.getMessage(
                "symibunu.msg.inputAlreadySyszk", new Object[] {}), new Object[] { bunsyPK
                .getBunsyocd() });
            // False tells the caller to stop the deletion; true below means no record referred to
            // the code.
            return false;
        }
        return true;
    }

    /**
     * SyszkAppServiceを取得します。
     * 
     * @return SyszkAppService
     */
    protected SyszkAppService getSyszkAppService() {
        // Looked up from the registry on each call rather than cached.
        return (SyszkAppService)ApplicationServiceRegistry
                .getServiceObject(SyszkAppService.class);
    }

}
