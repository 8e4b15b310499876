/*
 * Shows a person's photo in a label, scaled to fit a configured display area, and lets the user
 * replace or remove it when the label is editable. mappingFromResponse reads a key from the
 * response through a property-name helper and loads the stored bytes from the photo service under
 * the file category ID. A left click picks an image file and a right click offers deletion; both
 * only update the display and the newPhoto and photoChanged fields. commit(key) later writes those
 * pending changes to the photo service, and both loading and committing require the file category
 * ID to be set first.
 */
package com.belnonex.campus.system.common.ui.swing.kojin;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.ImageFileFilter;
import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.frameworkx.photo.app.PhotoAppService;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.filechooser.FileFilter;

/**
 * 写真ラベル
 */
public class PhotoLabel extends CLabel implements StateChangeChecker {

    private static final long serialVersionUID = 140359625512158095L;

    /** プロパティ名補助クラス */
    private MappingPropertyNameHelper nameHelper = new MappingPropertyNameHelper();

    /**
     * Created on first use by getMouseAdapter and registered only while the label is editable.
     */
    private GaksePhotoMouseAdapter mouseAdapter;

    private boolean editable;

    private MessageViewer messageViewer;

    /**
     * True when the shown photo differs from the stored one; it is set by a file choice or by
     * clearing, and reset by mappingFromResponse.
     */
    private boolean photoChanged;

    /**
     * The file chosen by the user that commit will save; null means either no pending file or a
     * pending deletion, and photoChanged tells these two cases apart.
     */
    private File newPhoto;

    private String fileCategoryId;

    /** 写真を表示しているか */
    private boolean photoDisplayed;

    /**
     * Whether a stored photo was shown right after the last response mapping; clearPhoto uses it
     * to decide if clearing is a real change.
     */
    private boolean existMappingPhoto;

    /** 写真の表示域幅 */
    private int photoWidth;

    /** 写真の表示域高さ */
    private int photoHeight;

    private CPanel mainPanel;

    public PhotoLabel() {
        initialize();
    }

    /**
     * Use this constructor or call setFileCategoryId before mapping or committing, because both
     * assert that the ID is not empty.
     */
    public PhotoLabel(String fileCategoryId) {
        this();
        setFileCategoryId(fileCategoryId);
    }

    protected void initialize() {

        setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        setHorizontalAlignment(SwingConstants.CENTER);

        // The display size comes from message resources parsed as integers, so a non-numeric value
        // fails construction; setPhotoWidth and setPhotoHeight can override it afterwards.
        photoWidth = Integer.valueOf(MessageManager.getMessage(
                "photo.size.width"));
        photoHeight = Integer.valueOf(MessageManager.getMessage(
                "photo.size.height"));
    }

    @Override
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {

        Assert.state(StringUtil.notEmpty(getFileCategoryId()),
                "ファイルカテゴリIDは必須です。#setFileCategoryIdを用いて設定する必要があります。");

        // The property value read from the response is used as the storage key for the photo.
        String key = nameHelper.getFromResponse(response, String.class);

        byte[] bytes = getPhotoAppService()
                .getFileByBytes(getFileCategoryId(), key);

        // When the service returns null, the current image and displayed flag are kept, and
        // existMappingPhoto copies that flag.
        if (bytes != null) {
            showPhoto(bytes);
        }
        existMappingPhoto = isPhotoDisplayed();
        // Loading a response discards any pending file choice and change flag, so an uncommitted
        // edit is lost.
        setNewPhoto(null);
        setPhotoChanged(false);

        return response;
    }

    @Override
    public String getMappingFromPropertyName() {
        return nameHelper.getMappingFromPropertyName();
    }

    @Override
    public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
        nameHelper.setMappingFromPropertyName(mappingPropertyNameFrom);
    }

    public boolean isChanged() {
        return this.isPhotoChanged();
    }

    public com.belnonex.campus.framework.ui.swing.MessageViewer
            getMessageViewer() {
        return this.messageViewer;
    }

    public void setMessageViewer(MessageViewer messageViewer) {
        this.messageViewer = messageViewer;
    }

    /**
     * 写真を表示します。
     *
     * @param bytes
     *            写真ファイルの内容
     */
    protected void showPhoto(byte[] bytes) {

        // Null or empty bytes show the configured no-photo image and clear photoDisplayed, which
        // also disables the delete menu item.
        ImageIcon icon = null;

        // ファイルがnullまたは空なら
        if (bytes == null || bytes.length == 0) {

            // 写真なし画像を設定
            icon = new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("photo.img.nodata")));
            setPhotoDisplayed(false);

        } else {

            icon = new ImageIcon(bytes);
            setPhotoDisplayed(true);
        }

        Image image = icon.getImage();
        // 画像幅・高さ
        BigDecimal imgWidth = new BigDecimal(icon.getIconWidth());
        BigDecimal imgHeight = new BigDecimal(icon.getIconHeight());

        // Each rate is the display size divided by the image size, rounded to 3 places, and the
        // smaller rate is applied to both sides so the image fits while keeping its shape. For
        // example, a 600x400 image in a 120x160 area gives rates 0.200 and 0.400, so the image
        // becomes 120x80.
        BigDecimal widthRate = new BigDecimal(getPhotoWidth()).divide(imgWidth,
                3, RoundingMode.HALF_UP);
        BigDecimal heightRate = new BigDecimal(getPhotoHeight()).divide(
                imgHeight, 3, RoundingMode.HALF_UP);

        if (widthRate.doubleValue() < heightRate.doubleValue()) {
            // 縦横比を保ったままリサイズ
            imgWidth = imgWidth.multiply(widthRate).setScale(0,
                    RoundingMode.HALF_UP);
            imgHeight = imgHeight.multiply(widthRate).setScale(0,
                    RoundingMode.HALF_UP);
        } else {
            // 縦横比を保ったままリサイズ
            imgWidth = imgWidth.multiply(heightRate).setScale(0,
                    RoundingMode.HALF_UP);
            imgHeight = imgHeight.multiply(heightRate).setScale(0,
                    RoundingMode.HALF_UP);
        }
        // リサイズして再設定
        image = image.getScaledInstance(imgWidth.intValue(),
                imgHeight.intValue(), Image.SCALE_SMOOTH);

        icon.setImage(image);

        setIcon(icon);
        setHorizontalAlignment(SwingConstants.CENTER);
        // The label is resized to the full display area whatever the scaled image size, and the
        // centered alignment leaves margins around a narrower or shorter image.
        setSize(new Dimension(getPhotoWidth(), getPhotoHeight()));
    }

    protected void setNewPhoto(File newPhoto) {
        this.newPhoto = newPhoto;
    }

    protected File getNewPhoto() {
        return newPhoto;
    }

    public String getFileCategoryId() {
        return fileCategoryId;
    }

    public void setFileCategoryId(String fileCategoryId) {
        this.fileCategoryId = fileCategoryId;
    }

    public boolean isPhotoChanged() {
        return photoChanged;
    }

    public void setPhotoChanged(boolean photoChanged) {
        this.photoChanged = photoChanged;
    }

    protected PhotoAppService getPhotoAppService() {
        return ApplicationServiceRegistry
                .getServiceObject(PhotoAppService.class);
    }

    public boolean isPhotoDisplayed() {
        return photoDisplayed;
    }

    public void setPhotoDisplayed(boolean photoDisplayed) {
        this.photoDisplayed = photoDisplayed;
    }

    /**
     * 写真変更操作を行います。
     */
    protected void changePhotoAction() {

        JFileChooser fileChooser = new JFileChooser();

        // 画像ファイルのみのフィルタを追加
        fileChooser.addChoosableFileFilter(new ImageFileFilter());
        // すべてのファイルのフィルタは使用しない
        fileChooser.setAcceptAllFileFilterUsed(false);
        // 選択されるモード
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

        fileChooser.setDialogTitle(MessageManager.getMessage(getLocale(),
                "fileChooser.filesonly.title"));
        // 既定のファイルの種類を画像に設定
        selectFirstFileFilter(fileChooser);

        // The chooser is shown modally over the parent frame, and any result other than approval
        // leaves the current photo and flags untouched.
        int ret = fileChooser.showOpenDialog(SwingUtil.getParentFrame(this));
        // OKボタン押下時以外は終了
        if (ret != JFileChooser.APPROVE_OPTION) {
            return;
        }

        File file = fileChooser.getSelectedFile();

        try {
            // The file is read and shown before newPhoto and photoChanged are set, so if reading
            // or showing throws, the pending state stays as it was.
            showPhoto(FileUtil.toByteArray(file));
            setNewPhoto(file);

            setPhotoChanged(true);

        } catch (Exception e) {
            // With no main panel set, a read failure is dropped without any message.
            if (getMainPanel() == null) {
                return;
            }
            getMainPanel().getMessageViewer().clear();
            getMainPanel().addErrorMessage(getMainPanel().getMessageViewer(),
                    "photo.msg.readerror");
            SwingUtil.showErrorInfoDialog(SwingUtil
                    .getParentFrame(getMainPanel()));
        }

    }

    protected void selectFirstFileFilter(final JFileChooser chooser) {
        // Picks the first choosable filter, which is the image filter because the accept-all
        // filter was turned off above.
        FileFilter[] fileFilters = chooser.getChoosableFileFilters();
        // ファイル種別が1つ以上存在するなら
        if (fileFilters != null && fileFilters.length > 0) {

            // 最初のものを選択
            chooser.setFileFilter(fileFilters[0]);
        }
    }

    public void setEditable(boolean editable) {

        this.editable = editable;

        // Removing first keeps the adapter registered at most once, even when setEditable(true) is
        // called repeatedly.
        removeMouseListener(getMouseAdapter());
        if (editable) {

            addMouseListener(getMouseAdapter());

        }

    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * Returns true without calling the service when nothing changed. A pending file is stored by
     * deleting the old file under key and saving the new bytes, with a failed save or read giving
     * false; a pending deletion returns the delete call's result. newPhoto is cleared afterwards
     * but photoChanged is not, so isChanged stays true until the next response mapping.
     */
    public boolean commit(String key) {

        if (!isChanged()) {
            return true;
        }

        Assert.state(StringUtil.notEmpty(getFileCategoryId()),
                "ファイルカテゴリIDは必須です。#setFileCategoryIdを用いて設定する必要があります。");

        boolean result;

        if (getNewPhoto() != null) {
            // 一旦削除
            getPhotoAppService().deleteFile(getFileCategoryId(), key);

            try {
                // 保存
                result = getPhotoAppService()
                        .saveFileByBytes(getFileCategoryId(),
                                createFileName(key),
                                FileUtil.toByteArray(getNewPhoto()));
            } catch (Exception e) {
                result = false;
            }
        } else {
            // 削除
            result = getPhotoAppService().deleteFile(getFileCategoryId(), key);
        }

        setNewPhoto(null);

        return result;

    }

    /**
     * Builds the stored name from the key, a dot and FileUtil.getExtension of the chosen file, so
     * newPhoto must not be null here.
     */
    protected String createFileName(String key) {
        return key + "." + FileUtil.getExtension(getNewPhoto());
    }

    protected MouseAdapter getMouseAdapter() {

        if (mouseAdapter == null) {
            mouseAdapter = new GaksePhotoMouseAdapter();
        }
        return mouseAdapter;
    }

    /**
     * Gives button-like feedback by switching the bevel border on press, release, enter and exit,
     * and routes clicks to the file chooser or the popup menu.
     */
    protected class GaksePhotoMouseAdapter extends MouseAdapter {

        @Override
        public void mouseReleased(MouseEvent e) {

            setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

        }

        @Override
        public void mousePressed(MouseEvent e) {

            setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

        }

        @Override
        public void mouseExited(MouseEvent e) {

            setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

        }

        @Override
        public void mouseEntered(MouseEvent e) {

            setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED,
                    Color.gray, Color.gray));

        }

        @Override
        public void mouseClicked(MouseEvent e) {

            // Right and left clicks are checked in that order, and other buttons do nothing.
            if (SwingUtilities.isRightMouseButton(e)) {

                JPopupMenu menu = getPopupMenu();

                // メニュー項目があれば表示
                if (menu.getComponentCount() != 0) {
                    menu.show(e.getComponent(), e.getX(), e.getY());
                }

            } else if (SwingUtilities.isLeftMouseButton(e)) {
                changePhotoAction();
            }
        }

        /**
         * 右クリックメニューを獲得します。
         *
         * @return 右クリックメニュー
         */
        protected JPopupMenu getPopupMenu() {

            // A new menu is built on every right click, so the delete item's enabled state always
            // matches the current photo.
            JPopupMenu menu = new JPopupMenu();
            JMenuItem item = new JMenuItem(MessageManager
                    .getMessage("photo.menu.delete"));
            item.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    clearPhoto();
                }
            });
            // 写真を表示していなければメニューを無効にする
            item.setEnabled(isPhotoDisplayed());
            menu.add(item);

            return menu;
        }

    }

    /**
     * 写真をクリアします。
     */
    protected void clearPhoto() {
        showPhoto(null);
        setNewPhoto(null);
        // Clearing counts as a change only if a stored photo was shown after the last mapping;
        // clearing a photo that was just chosen and never stored leaves nothing for commit to do.
        setPhotoChanged(existMappingPhoto);
    }

    /**
     * 写真の表示域幅を返します。
     * @return 写真の表示域幅
     */
    public int getPhotoWidth() {
        return photoWidth;
    }

    /**
     * 写真の表示域幅を設定します。
     * @param photoWidth 写真の表示域幅
     */
    public void setPhotoWidth(int photoWidth) {
        this.photoWidth = photoWidth;
    }

    /**
     * 写真の表示域高さを返します。
     * @return 写真の表示域高さ
     */
    public int getPhotoHeight() {
        return photoHeight;
    }

    /**
     * 写真の表示域高さを設定します。
     * @param photoHeight 写真の表示域高さ
     */
    public void setPhotoHeight(int photoHeight) {
        this.photoHeight = photoHeight;
    }

    public CPanel getMainPanel() {
        return mainPanel;
    }

    public void setMainPanel(CPanel mainPanel) {
        this.mainPanel = mainPanel;
    }

}
