/*
 * Default BunuManager behaviour for the Bunsy maintenance screen: it defines the list columns,
 * builds the search and add input components, and hosts a management container whose contents
 * depend on the selected bunsyukn. The kubun category used by the list column and both combo boxes
 * comes from environment properties under KubunCommon.UNYOU_KINOU. Each component is created on
 * its first request and cached in a field, and initAddComponent discards the add-form ones.
 * initBunsyKanriInfoPanel remembers the last bunsyukn it handled and refills the management
 * container only when that value changes, delegating the components to a BunuKanriManager class
 * named in the environment.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.domain.codes.request.FindBunsyListRequest;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;

/**
 * 分掌管理の初期状態.
 */
public class DefaultBunuManager implements BunuManager {
    /** 部局区分名 */
    private static final String KUBUNCATEGORYNAME_BUNSYUKN = "BUNSYUKN"; //$NON-NLS-1$
    /** 共通プロパティキー */
    private static final String KNPRP_KEY_BUNSYUKN = "bunsyukn"; //$NON-NLS-1$

    /** 部局別区分名を表す共通プロパティキー */
    private static final String KNPRP_KEY_BUNUSYBETSUKN = "bunusybetsukn"; //$NON-NLS-1$

    /**
     * bunsyuknComboBox serves the search form and addBunsyuknComboBox the add form, so the two
     * combos never share a selection.
     */
    private KubunComboBox bunsyuknComboBox;
    private KubunComboBox addBunsyuknComboBox;
    private BunsyocdVariousPanel bunsyocdVariousPanel;
    private CTextField bunsyocdTextField;
    private Kubun kubun;
    private Container kanriPanel;
    /**
     * Last value passed to initBunsyKanriInfoPanel; it starts null, so the first call always
     * builds the panel.
     */
    private String bunsyukn;

    /**
     * {@inheritDoc}
     */
    @Override
    public void setTableItems(CListTable<Bunsy> table) {
        table.clearAll();
        table.removeAllRows();
        // The kubun column shows each code's short name and uses the same category as the combo
        // boxes.
        table.addKubunItem("cmstbunu.listlabel.bunsyukn", "comp_id.bunsyukn", getKubunCategory(),
                KubunDisplayType.SHORT_NAME);
        table.addItem("cmstbunu.listlabel.bunsyucd", "comp_id.bunsyocd");
        table.addItem("cmstbunu.listlabel.bunnamC", "bunnamC");
        table.addItem("cmstbunu.listlabel.bunnamR", "bunnamR");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public KubunCategory getKubunCategory() {
        // The bunusybetsukn property takes priority: when it exists, its value is the single
        // category merged under the BUNSYUKN name. Otherwise the bunsyukn property supplies it, so
        // with both keys set only bunusybetsukn is used. The category is fetched again on every
        // call, so the table and combos built later read the environment as it is at that time.
        if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, KNPRP_KEY_BUNUSYBETSUKN)) {
            return KubunUtil.createMergedKubunCategory(
                    KUBUNCATEGORYNAME_BUNSYUKN,
                    new String[] { UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, KNPRP_KEY_BUNUSYBETSUKN) });
        }
        return KubunUtil.createMergedKubunCategory(
                KUBUNCATEGORYNAME_BUNSYUKN,
                new String[] { UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, KNPRP_KEY_BUNSYUKN) });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Component getAddBunsyocdComponent() {
        // The add form uses the plain three-character text field, while the search form
        // (getBunsyocdComponent) uses the various panel.
        return getBunsyocdTextField();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Component getAddBunsyuknComponent() {
        if (addBunsyuknComboBox == null) {
            addBunsyuknComboBox = createBunsyuknComboBox();
            // Unlike the search combo, the add combo is mandatory and has no leading empty item.
            addBunsyuknComboBox.setInputRequired(true);
            addBunsyuknComboBox.setDisplayFirstEmptyItem(false);
        }
        return addBunsyuknComboBox;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Component getBunsyocdComponent() {
        return getBunsyocdVariousPanel();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getBunsyocdItemLabelMessage() {
        return "cmstbunu.ilabel.bunsyucd";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getUniqueErrorMessage() {
        return "cmstbunu.msg.uniqueError";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void verifyIsExist(MessageViewer messageViewer) {
        // The error is attached to the add combo, and its text includes the code typed in the add
        // field. The cast holds because getAddBunsyocdComponent returns getBunsyocdTextField here,
        // so a subclass overriding it must still return a CTextField.
        MessageUtil.addErrorMessage(messageViewer, getAddBunsyuknComponent(), MessageManager.getMessage("cmstbunu.msg.inputAlready",
                ((CTextField) getAddBunsyocdComponent()).getText()));
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verifyDelete(MessageViewer messageViewer, BunsyPK bunsy) {
        // 初期状態では必ずtrue
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Component getBunsyuknComponent() {
        if (bunsyuknComboBox == null) {
            bunsyuknComboBox = createBunsyuknComboBox();
        }
        return bunsyuknComboBox;
    }

    // CHECKSTYLE:OFF
    protected KubunComboBox createBunsyuknComboBox() {
        KubunComboBox createBunsyuknComboBox = new KubunComboBox();
        createBunsyuknComboBox.setLocation(new java.awt.Point(93, 42));
        createBunsyuknComboBox.setSize(new java.awt.Dimension(201, 21));
        createBunsyuknComboBox.setKubunCategory(getKubunCategory());
        createBunsyuknComboBox.setDisplayFirstEmptyItem(true);
        createBunsyuknComboBox.setMessage("cmstbunu.ilabel.bunsyukn");
        createBunsyuknComboBox.setMappingPropertyName("bunsyukn");
        return createBunsyuknComboBox;
    }

    // CHECKSTYLE:ON

    /**
     * 部課コードコンポーネントの取得.
     * 
     * @return 部課コードコンポーネント
     */
    protected BunsyocdVariousPanel getBunsyocdVariousPanel() {
        if (bunsyocdVariousPanel == null) {
            bunsyocdVariousPanel = new BunsyocdVariousPanel();
            bunsyocdVariousPanel.setLocation(new java.awt.Point(93, 69));
            bunsyocdVariousPanel.setSearchButtonVisible(false);
        }
        return bunsyocdVariousPanel;
    }

    /**
     * 部局コードコンポーネントの取得.
     * 
     * @return 部局コードコンポーネント
     */
    protected CTextField getBunsyocdTextField() {
        if (bunsyocdTextField == null) {
            bunsyocdTextField = new CTextField();
            bunsyocdTextField.setLocation(new java.awt.Point(96, 60));
            bunsyocdTextField.setSize(new java.awt.Dimension(51, 21));
            // The label comes from getBunsyocdItemLabelMessage, so a subclass overriding that
            // method relabels this field too. Input is mandatory and limited to three ASCII
            // characters.
            bunsyocdTextField.setMessage(getBunsyocdItemLabelMessage());
            bunsyocdTextField.setMappingPropertyName("bunsyocd");
            bunsyocdTextField.setAsciiInputMode(true);
            bunsyocdTextField.setLimitLength(3);
            bunsyocdTextField.setCheckAsciiChars(true);
            bunsyocdTextField.setInputRequired(true);
        }
        return bunsyocdTextField;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getSystemkn() {
        return this.kubun;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSystemkn(Kubun kubun) {
        this.kubun = kubun;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFindToRequest(T request) throws IllegalArgumentException {
        // Only a FindBunsyListRequest receives the bunsyocd search values; any other request is
        // returned untouched.
        if (request instanceof FindBunsyListRequest) {
            SwingUtil.mappingComponentsToRequest(request, getBunsyocdVariousPanel());
        }
        return request;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingAddToRequest(T request) throws IllegalArgumentException {
        return request;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Component getCodnamCLabel() {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Container getBunsyKanriPanel() {
        if (kanriPanel == null) {
            kanriPanel = new Container();
            kanriPanel.setLocation(new java.awt.Point(9, 179));
            kanriPanel.setSize(new java.awt.Dimension(924, 126));
        }
        return kanriPanel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initBunsyKanriInfoPanel(String bunsyukn) {
        // The rebuild is skipped only when a non-null stored value equals the argument, which
        // keeps the existing components and their input. A null stored value always falls through.
        if (this.bunsyukn != null && this.bunsyukn.equals(bunsyukn)) {
            // 前回と同じ部局区分が選択された場合は変更しない
            return;
        }
        // The value is stored before the lookup, so a later call with the same value skips even if
        // no manager was found this time.
        this.bunsyukn = bunsyukn;
        User user = UserManager.get();
        getBunsyKanriPanel().removeAll();
        BunuKanriManager manager = null;
        // The bunsyukn value itself is the property key. If the environment maps it to a class
        // name, that class is instantiated as a BunuKanriManager and adds its components.
        // Otherwise the container is left empty.
        if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, bunsyukn)) {
            manager = ObjectUtil.getInstance(user.getEnv().getString(KubunCommon.UNYOU_KINOU, bunsyukn), BunuKanriManager.class);
        }
        if (manager != null) {
            manager.addComponentsToContainer(getBunsyKanriPanel());
        }
        getBunsyKanriPanel().repaint();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Copies response values into whatever components the current manager placed in the
        // management container.
        SwingUtil.mappingComponentFromResponse(response, getBunsyKanriPanel());
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initAddComponent() {
        // Dropping these references makes the next getAdd* calls build fresh components. The
        // search combo and the various panel are kept.
        addBunsyuknComboBox = null;
        bunsyocdTextField = null;
    }
}
