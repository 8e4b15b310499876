/*
 * Shows face-photo labels in a row, one for each bean mapped from a response, with an empty
 * editable label at the end for adding another photo. Each label's FileId reads the panel's
 * category, and its change and clear actions call back into the panel to append or remove labels.
 * Labels with a file ID and a displayed photo count as present data. Their container order drives
 * getFileIds, mappingToRequest and commitAll, which saves each photo under a new key. Category,
 * size, editability and mapping property should be set before mapping, because createPhotoLabel
 * copies them into each new label.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.system.common.ui.swing.kojin.PhotoLabel;
import com.belnonex.campus.system.jikan.common.util.FileId;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 顔写真のコンテナ機能を提供するUIコンポーネント
 */
public class PhotoLabelContainerPanel extends ContainerPanel implements RequestMapper, ResponseMapper,
        StateChangeChecker {

    /**
     * 一意のserialVersionUID
     */
    private static final long serialVersionUID = 4351339351372722125L;

    /**
     * 親コンポーネント。
     */
    private CPanel mainPanel;

    /**
     * ファイルカテゴリ。
     */
    private String photoFileCategoryId;

    /**
     * 顔写真幅(pixel)。
     */
    private Integer photoWidth;

    /**
     * 顔写真高さ(pixel)。
     */
    private Integer photoHeight;

    /**
     * 顔写真編集可否(活性時true)。
     */
    private boolean photoEditable;

    /**
     * マッピングプロパティ名。
     */
    private String photoMappingPropertyName;

    /**
     * 顔写真用のコンポーネント
     */
    protected class PhotoLabelWrapper extends PhotoLabel {

        /**
         * 一意のserialVersionUID
         */
        private static final long serialVersionUID = -4333813815296215013L;

        /**
         * ファイルID
         */
        private FileId fileId = new FileId() {

            /**
             * 一意のserialVersionUID
             */
            private static final long serialVersionUID = -461546920536258153L;

            @Override
            public String getFileCategoryId() {
                // The category is read from the panel on every call, so changing it later also
                // affects labels that already exist.
                return PhotoLabelContainerPanel.this.getPhotoFileCategoryId();
            }
        };

        /**
         * ファイルIDを取得します。
         *
         * @return ファイルID
         */
        protected FileId getFileId() {
            return fileId;
        }

        @Override
        protected void changePhotoAction() {
            // After the parent handles the change, a newly chosen file's name becomes the FileId
            // path. The panel then may append a fresh empty label so another photo can be added.
            super.changePhotoAction();
            if (getNewPhoto() != null) {
                getFileId().setFilePath(getNewPhoto().getName());
            }
            PhotoLabelContainerPanel.this.addNoDataPhoto();
        }

        @Override
        protected void clearPhoto() {
            // Clearing a photo removes the whole label from the container, and the panel then
            // re-adds an empty label if the limits allow.
            super.clearPhoto();
            PhotoLabelContainerPanel.this.removePhotoLabel(this);
        }

        @Override
        public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
            // The file ID is read from the response's mapping property. The parent receives a
            // one-entry map holding, under that same property, the name that
            // getFileNameWithoutExtension yields. A null response maps nothing.
            if (response != null) {
                getFileId().setFileId((String) PropertyUtil.getProperty(response, getMappingFromPropertyName(),
                        String.class, true));
                Map<String, String> map = new HashMap<String, String>();
                map.put(getMappingFromPropertyName(), getFileId().getFileNameWithoutExtension());
                super.mappingFromResponse(map);
            }
            return response;
        }

        /**
         * 現在のファイルIDの顔写真を削除します。
         *
         * @return 成功時true
         */
        public boolean delete() {
            // Works on the FileId's current name, so once commit has switched the name to a new
            // key, this deletes under that key.
            return getPhotoAppService().deleteFile(getFileCategoryId(), getFileId().getFileNameWithoutExtension());
        }

        /**
         * 顔写真を新しいキーで保存します。
         *
         * @param key
         *            新しい顔写真のキー
         * @return 成功時true
         */
        public boolean commit(String key) {
            Assert.notEmpty(key);
            boolean result = false;
            // With no newly chosen photo, the stored bytes are read under the old name first,
            // because switching the name to key on the next step loses it.
            if (getNewPhoto() == null) {
                byte[] bytes =
                        getPhotoAppService().getFileByBytes(getFileCategoryId(), getFileId().getFileNameWithoutExtension());
                // 新たなキーの既存ファイルを削除
                getFileId().setFileNameWithoutExtension(key);
                // This clears any file already stored under the new key before the save.
                delete();
                // 新たなキーで登録
                result =
                        getPhotoAppService().saveFileByBytes(getFileCategoryId(), getFileId().getFilePath(), bytes);
            } else {
                // 新たなキーの既存ファイルを削除
                getFileId().setFileNameWithoutExtension(key);
                delete();
                // For a newly chosen photo, the bytes come from the chosen file and the name from
                // createFileName(key). Any failure while reading or saving gives false instead of
                // throwing.
                try {
                    result = getPhotoAppService().saveFileByBytes(getFileCategoryId(),
                            createFileName(key), FileUtil.toByteArray(getNewPhoto()));
                } catch (Exception e) {
                    result = false;
                }
            }
            return result;
        }
    }

    /**
     * 生成した顔写真コンポーネント。
     */
    private List<PhotoLabelWrapper> createdPhotoLabels = new ArrayList<PhotoLabelWrapper>();

    /**
     * 最大の登録枚数。ノーリミットの場合null。
     */
    private Integer maxItem;

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.common.ui.swing.ContainerPanel#createContainerPanel()
     */
    @Override
    protected CPanel createContainerPanel() {
        // Labels are placed in a row in the order they are added, and getComponents returns that
        // same order to getPresentData.
        CPanel panel = new CPanel();
        panel.setLayout(new FlowLayout(FlowLayout.LEADING));
        return panel;
    }

    /**
     * 生成した顔写真コンポーネントを取得します。
     *
     * @return 生成した顔写真コンポーネント
     */
    protected List<PhotoLabelWrapper> getCreatedPhotoLabels() {
        return createdPhotoLabels;
    }

    /**
     * 親コンポーネントを取得します。
     *
     * @return 親コンポーネント
     */
    public CPanel getMainPanel() {
        return mainPanel;
    }

    /**
     * 親コンポーネントを設定します。
     *
     * @param mainPanel
     *            親コンポーネント
     */
    public void setMainPanel(CPanel mainPanel) {
        this.mainPanel = mainPanel;
    }

    /**
     * ファイルカテゴリを取得します。
     *
     * @return ファイルカテゴリ
     */
    protected String getPhotoFileCategoryId() {
        return photoFileCategoryId;
    }

    /**
     * ファイルカテゴリを設定します。
     *
     * @param fileCategoryId
     *            ファイルカテゴリ
     */
    public void setPhotoFileCategoryId(String fileCategoryId) {
        this.photoFileCategoryId = fileCategoryId;
    }

    /**
     * ファイルカテゴリを設定します。
     *
     * @param fileCategoryId
     *            ファイルカテゴリ
     */
    public void setPhotoFileCategoryId(Kubun fileCategoryId) {
        Assert.notNull(fileCategoryId);
        Assert.isTrue(KubunCommonCategory.FILECATEGORYID.containsKubun(fileCategoryId));
        this.setPhotoFileCategoryId(fileCategoryId.getValue());
    }

    /**
     * 写真の幅(pixel)を取得します。
     *
     * @return 写真の幅(pixel)
     */
    protected Integer getPhotoWidth() {
        if (photoWidth == null) {
            // An unset width defaults to 135 pixels.
            return Integer.valueOf(135);
        }
        return photoWidth;
    }

    /**
     * 写真の幅(pixel)を設定します。
     *
     * @param photoWidth
     *            写真の幅(pixel)
     */
    public void setPhotoWidth(Integer photoWidth) {
        this.photoWidth = photoWidth;
    }

    /**
     * 写真の高さ(pixel)を取得します。
     *
     * @return 写真の高さ(pixel)
     */
    protected Integer getPhotoHeight() {
        if (photoHeight == null) {
            // An unset height defaults to 150 pixels.
            return Integer.valueOf(150);
        }
        return photoHeight;
    }

    /**
     * 写真の高さ(pixel)を設定します。
     *
     * @param photoHeight
     *            写真の高さ(pixel)
     */
    public void setPhotoHeight(Integer photoHeight) {
        this.photoHeight = photoHeight;
    }

    /**
     * 写真の編集可否を取得します。
     *
     * @return 写真の編集可否
     */
    protected boolean isPhotoEditable() {
        return photoEditable;
    }

    /**
     * 写真の編集可否を設定します。
     *
     * @param photoEditable
     *            写真の編集可否
     */
    public void setPhotoEditable(boolean photoEditable) {
        this.photoEditable = photoEditable;
        // Changing editability at once tries to append an empty label. That only happens when the
        // panel is now editable and below maxItem.
        this.addNoDataPhoto();
    }

    /**
     * マッピングプロパティ名を取得します。
     *
     * @return マッピングプロパティ名
     */
    protected String getPhotoMappingPropertyName() {
        return photoMappingPropertyName;
    }

    /**
     * マッピングプロパティ名を設定します。
     *
     * @param mappingPropertyName
     *            マッピングプロパティ名
     */
    public void setPhotoMappingPropertyName(String mappingPropertyName) {
        this.photoMappingPropertyName = mappingPropertyName;
    }

    /**
     * PhotoLabelのラッパを生成します。
     *
     * @return PhotoLabelのラッパ
     */
    protected PhotoLabelWrapper createPhotoLabel() {
        PhotoLabelWrapper photoLabel = new PhotoLabelWrapper();
        // Both the component size and the photo size come from the same getters, so unset values
        // give 135x150 for each.
        photoLabel.setSize(new Dimension(getPhotoWidth().intValue(), getPhotoHeight().intValue()));
        photoLabel.setFileCategoryId(getPhotoFileCategoryId());
        photoLabel.setEditable(isPhotoEditable());
        photoLabel.setPhotoHeight(getPhotoHeight());
        photoLabel.setPhotoWidth(getPhotoWidth());
        photoLabel.setMappingFromPropertyName(getPhotoMappingPropertyName());
        photoLabel.setMainPanel(getMainPanel());
        return photoLabel;
    }

    /**
     * PhotoLabelをコンテナから削除します。
     *
     * @param photoLabel
     *            PhotoLabel
     */
    protected void removePhotoLabel(PhotoLabel photoLabel) {
        Assert.notNull(photoLabel);
        // The label leaves the container only and stays in createdPhotoLabels, so deleteAll and
        // isChanged still reach it.
        removeComponent(photoLabel);
        if (isAddNoDataPhoto()) {
            addNoDataPhoto();
        }
    }

    /**
     * PhotoLabelを生成して追加します。
     *
     * @param bean
     *            マッピング元のBean
     */
    protected void addNewPhoto(Object bean) {
        Assert.notNull(bean);
        PhotoLabelWrapper photoLabel = createPhotoLabel();
        // The bean's mapping property supplies the file ID. addNoDataPhoto passes an empty map
        // here for the empty slot.
        photoLabel.mappingFromResponse(bean);
        addComponent(photoLabel);
        // Every label created is tracked here, including ones later removed from view, until clear
        // runs.
        getCreatedPhotoLabels().add(photoLabel);
    }

    /**
     * 写真なしのPhotoLabelを追加します。
     */
    protected void addNoDataPhoto() {
        // An empty label is appended when the container is empty, when its last component is not a
        // wrapper, or when the last wrapper shows a photo. If the last wrapper shows no photo it
        // already is the empty slot, which prevents a second one.
        if (!isAddNoDataPhoto()) {
            return;
        }
        Component[] components = getContainerPanel().getComponents();
        if ((components == null) || (components.length == 0)) {
            addNewPhoto(new HashMap<Object, Object>());
            return;
        }
        if (!(components[components.length - 1] instanceof PhotoLabelWrapper)) {
            addNewPhoto(new HashMap<Object, Object>());
            return;
        }
        if (!((PhotoLabelWrapper) components[components.length - 1]).isPhotoDisplayed()) {
            return;
        }
        addNewPhoto(new HashMap<Object, Object>());
    }

    /**
     * 写真なしのPhotoLabelを追加可能か調べます。
     *
     * @return 追加可能な時true
     */
    protected boolean isAddNoDataPhoto() {
        // Editability is required. When maxItem is set, the present photo count must also be below
        // it, so maxItem 3 with 3 photos blocks the empty slot. getPresentData never returns null.
        boolean result = isPhotoEditable();
        if (getMaxItem() != null && getPresentData() != null) {
            result &= getMaxItem().intValue() > getPhotoCount();
        }
        return result;
    }

    /**
     * 写真ありのデータを取得します。
     *
     * @return 写真ありのデータ
     */
    protected List<PhotoLabelWrapper> getPresentData() {
        List<PhotoLabelWrapper> list = new ArrayList<PhotoLabelWrapper>();
        for (Component component : getContainerPanel().getComponents()) {
            if (component instanceof PhotoLabelWrapper) {
                PhotoLabelWrapper photoLabelWrapper = (PhotoLabelWrapper) component;
                // Labels with an empty file ID or without a displayed photo are skipped, so the
                // empty slot never counts.
                if (StringUtil.isEmpty(photoLabelWrapper.getFileId().getFileId()) || !photoLabelWrapper.isPhotoDisplayed()) {
                    continue;
                }
                list.add(photoLabelWrapper);
            }
        }
        return list;
    }

    /**
     * 写真の枚数を取得します。
     *
     * @return 写真の枚数
     */
    public int getPhotoCount() {
        return getPresentData().size();
    }

    /**
     * 写真ありのデータのファイルIDを取得します。<br>
     * ラベルの順序通りにファイルIDを取得します。<br>
     *
     * @return すべての写真のファイルID
     */
    public List<String> getFileIds() {
        List<String> keys = new ArrayList<String>();
        for (PhotoLabelWrapper photoLabelWrapper : getPresentData()) {
            keys.add(photoLabelWrapper.getFileId().getFileId());
        }
        return keys;
    }

    /**
     * 写真ありのデータをそれぞれ新しいキーで保存します。
     *
     * @param keys
     *            すべての新しい顔写真のキー
     */
    public void commitAll(List<String> keys) {
        Assert.notEmpty(keys);
        List<PhotoLabelWrapper> presentDataList = getPresentData();
        // Keys must match present photos one to one. Key i goes to the i-th present label in
        // container order, so 2 photos need exactly 2 keys.
        Assert.isTrue(keys.size() == presentDataList.size());
        for (int i = 0; i < presentDataList.size(); i++) {
            presentDataList.get(i).commit(keys.get(i));
        }
    }

    /**
     * 生成した全ての顔写真コンポーネントの写真を削除します。
     */
    public void deleteAll() {
        // This reaches every label created since the last clear, including removed labels and
        // empty slots.
        for (PhotoLabelWrapper photoLabelWrapper : getCreatedPhotoLabels()) {
            photoLabelWrapper.delete();
        }
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        List<String> keys = getFileIds();
        // A non-empty list the same size as the present photos gets the IDs element by element.
        // Otherwise, when exactly one photo is present, the request object itself gets that ID. In
        // any other case, such as a list of 3 with 2 photos, the request is left unchanged.
        if ((request instanceof List) && !((List) request).isEmpty() && ((List) request).size() == keys.size()) {
            List list = (List) request;
            for (int i = 0; i < list.size(); i++) {
                PropertyUtil.setProperty(list.get(i), getPhotoMappingPropertyName(), keys.get(i), true);
            }
        } else if (request != null && keys.size() == 1) {
            PropertyUtil.setProperty(request, getPhotoMappingPropertyName(), keys.get(0), true);
        }
        return request;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A list adds one label per element, and an empty list still gets the empty slot. A single
        // object adds one label and a null adds nothing. Existing labels stay, and new ones are
        // appended after them.
        if (response instanceof List) {
            if (!((List) response).isEmpty()) {
                for (Object object : (List) response) {
                    addNewPhoto(object);
                }
            }
            addNoDataPhoto();
        } else if (response != null) {
            addNewPhoto(response);
            addNoDataPhoto();
        }
        return response;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    @Override
    public boolean isChanged() {
        // The state comes from every label created since the last clear, including labels already
        // removed from view.
        for (PhotoLabelWrapper photoLabelWrapper : getCreatedPhotoLabels()) {
            if (photoLabelWrapper.isChanged()) {
                return true;
            }
        }
        return false;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.common.ui.swing.ContainerPanel#clear()
     */
    @Override
    public void clear() {
        super.clear();
        // Created labels are also forgotten, so deleteAll and isChanged no longer see them.
        getCreatedPhotoLabels().clear();
    }

    /**
     * 最大枚数を取得します。
     *
     * @return 最大枚数
     */
    public Integer getMaxItem() {
        return maxItem;
    }

    /**
     * 最大枚数を設定します。
     *
     * @param maxItem
     *            最大枚数
     */
    public void setMaxItem(Integer maxItem) {
        this.maxItem = maxItem;
    }
}
