/*
 * Lays out one attachment row made of an item label, a file-name label, a file-name text field
 * limited to 25 characters, and an AttachedFilePanel. Edits to the text field switch whether the
 * attachment is required: it is required only while the field is non-empty. Request mapping,
 * response mapping and verification all hand the panel's direct child components to SwingUtil.
 * Callers set the display names with setName, bind the field and the file panel to request
 * properties with setMappingPropertyNames, and call commitAttachedFile to commit the attached
 * file.
 */
package com.belnonex.campus.system.wbase.wbsk.kotu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.SimpleFileNameConverter;
import com.belnonex.campus.system.common.ui.swing.AttachedFilePanel;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * お知らせ・一斉通知添付ファイルパネル。
 */
public class WbskKotuAttachedFilePanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

	/** serialVersionUID */
	private static final long serialVersionUID = 814089906300339570L;

	private CItemLabel mssgtmpItemLabel;
	private CLabel tempnamLabel;
	private CTextField tempnamTextField;
	private AttachedFilePanel mssgtmpAttachedFilePanel;

	/**
	 * This is the default constructor
	 */
	public WbskKotuAttachedFilePanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	protected void initialize() {
		// Children sit left to right at x = 0, 87, 134 and 491, and the file panel's width of 411
		// ends at 491 + 411 = 902, exactly the panel width.
		this.setSize(new Dimension(902, 21));
		this.add(getMssgtmpItemLabel());
		this.add(getTempnamLabel());
		this.add(getTempnamTextField());
		this.add(getMssgtmpAttachedFilePanel());
	}

	/**
	 * This method initializes mssgtmpItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getMssgtmpItemLabel() {
		if (mssgtmpItemLabel == null) {
			mssgtmpItemLabel = new CItemLabel();
			mssgtmpItemLabel.setLocation(new Point(0, 0));
		}
		return mssgtmpItemLabel;
	}

	/**
	 * This method initializes tempnamLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getTempnamLabel() {
		if (tempnamLabel == null) {
			tempnamLabel = new CLabel();
			tempnamLabel.setLocation(new Point(87, 0));
			tempnamLabel.setSize(new Dimension(41, 21));
			tempnamLabel.setMessage("wbskkotu.messg.label.tempnam");
		}
		return tempnamLabel;
	}

	/**
	 * This method initializes tempnamTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getTempnamTextField() {
		if (tempnamTextField == null) {
			tempnamTextField = new CTextField();
			tempnamTextField.setLocation(new Point(134, 0));
			tempnamTextField.setSize(new Dimension(351, 21));
			tempnamTextField.setLimitLength(25);
			tempnamTextField.setKanjiInputMode(true);
			// Only insertions and removals change the text, so those two events re-evaluate
			// whether the attachment is required.
			tempnamTextField.getDocument().addDocumentListener(new DocumentListener() {

				@Override
				public void removeUpdate(DocumentEvent e) {
					// Goes through the getters, which return the already-built instances, because
					// the listener only fires after both widgets exist.
					fileInputRequiredON(getTempnamTextField(), getMssgtmpAttachedFilePanel());
				}

				@Override
				public void insertUpdate(DocumentEvent e) {
					fileInputRequiredON(getTempnamTextField(), getMssgtmpAttachedFilePanel());
				}

				/**
				 * 属性の変更が発生した際に参照されます。 (使わないが実装必須)
				 */
				@Override
				public void changedUpdate(DocumentEvent e) {
				}
			});

		}
		return tempnamTextField;
	}

	/**
	 * This method initializes mssgtmpAttachedFilePanel
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.AttachedFilePanel
	 */
	protected AttachedFilePanel getMssgtmpAttachedFilePanel() {
		if (mssgtmpAttachedFilePanel == null) {
			mssgtmpAttachedFilePanel = new AttachedFilePanel();
			mssgtmpAttachedFilePanel.setLocation(new Point(491, 0));
			mssgtmpAttachedFilePanel.setSize(new Dimension(411, 21));
			// At this point the item label still holds whatever text it was created with; setName
			// later replaces this link label name with the resolved item text.
			mssgtmpAttachedFilePanel.getFileLinkLabel().setName(getMssgtmpItemLabel().getText());
			// This default category can be replaced later through setFileCategoryId.
			mssgtmpAttachedFilePanel.setFileCategoryId(KubunCommon.FILECATEGORYID_ATTACH_KOKAIOSHIRASE_INFO.getValue());
			// 添付ファイルサイズ・ファイル名長の上限を設定
			mssgtmpAttachedFilePanel.setFileUpperSize(Long.valueOf(MessageManager.getMessage("wbskkotu.long.limitFileSize")));
			mssgtmpAttachedFilePanel
					.setFileNameUpperSize(Integer.valueOf(MessageManager.getMessage("wbskkotu.long.limitFileNameSize")));
			mssgtmpAttachedFilePanel.setFileNameConverter(new SimpleFileNameConverter(true));
		}
		return mssgtmpAttachedFilePanel;
	}

	/**
	 * ファイル名の入力有無に応じて添付ファイルの必須入力を切り替える。
	 *
	 * @param tempnamTextField テキストフィールド
	 * @param attachedFilePanel ファイルパネル
	 */
	protected synchronized void fileInputRequiredON(CTextField tempnamTextField,
			AttachedFilePanel attachedFilePanel) {

		// Empty text clears the requirement and any non-empty text sets it. For example, typing
		// "a" makes the attachment required, and deleting back to "" makes it optional again.
		if (StringUtil.isEmpty(tempnamTextField.getText())) {
			attachedFilePanel.setInputRequired(false);
		} else {
			attachedFilePanel.setInputRequired(true);
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// getComponents returns only the four direct children added in initialize; the cast back
		// to T is unchecked.
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean verify(MessageViewer msgViewer) {

		// Returns whatever SwingUtil decides across the same four children, with any messages
		// going to msgViewer.
		return SwingUtil.verifyStates(msgViewer, getComponents());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setName(String name) {

		// The argument is treated as a message key. Its resolved text and the file-name label's
		// current text are combined through the mssgtmp name pattern to name the text field. The
		// panel's own component name is left unchanged because super.setName is not called.
		String itemLabelText = MessageManager.getMessage(name);
		String labelText = getTempnamLabel().getText();
		String textFieldName = MessageManager.getMessage("wbskkotu.messg.name.mssgtmp", itemLabelText, labelText);

		getMssgtmpItemLabel().setText(itemLabelText);
		getMssgtmpAttachedFilePanel().getFileLinkLabel().setName(itemLabelText);
		getTempnamTextField().setName(textFieldName);
	}

	/**
	 * マッピングプロパティを設定する。
	 *
	 * @param tempnamTextField ファイル名のマッピングプロパティ名
	 * @param fileAttachedPanel 添付ファイルのマッピングプロパティ名
	 */
	public void setMappingPropertyNames(String tempnamTextField, String fileAttachedPanel) {

		// Both parameters are property names, not components, even though they are named after the
		// widgets.
		getTempnamTextField().setMappingPropertyName(tempnamTextField);
		getMssgtmpAttachedFilePanel().setMappingPropertyName(fileAttachedPanel);

	}

	/**
	 * 添付ファイル管理カテゴリIDを設定する。
	 *
	 * @param fileCategoryId 添付ファイル管理カテゴリID
	 */
	public void setFileCategoryId(String fileCategoryId) {

		getMssgtmpAttachedFilePanel().setFileCategoryId(fileCategoryId);
	}

	/**
	 * 装着している添付ファイルパネルをコミットする。
	 */
	public void commitAttachedFile() {

		// Delegates to the embedded AttachedFilePanel; this panel adds no state of its own.
		getMssgtmpAttachedFilePanel().commit();
	}

}
