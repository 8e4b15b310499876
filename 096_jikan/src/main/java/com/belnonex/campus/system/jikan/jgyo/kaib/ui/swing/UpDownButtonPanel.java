/*
 * Two arrow buttons shift this row's sortOrder by 11 (up subtracts, down adds) and then ask the
 * parent JgyoKaibJyokenListPanel to act through upDownAction. Example: a value of 22 becomes 11
 * after up and 33 after down. setFirst and setLast hide the arrow that cannot apply. The value
 * goes to and from request and response objects under the property name from
 * getMappingToPropertyName.
 */
package com.belnonex.campus.system.jikan.jgyo.kaib.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPartPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

public class UpDownButtonPanel extends CPartPanel implements RequestMapper, ResponseMapper {

	/** serialVersionUID */
	private static final long serialVersionUID = 4309105000595276714L;

	/** ↑ボタン */
	private CButton upButton;

	/** ↓ボタン */
	private CButton downButton;

	/** 親パネル */
	private JgyoKaibJyokenListPanel parentPanel;

	/** ソート */
	private Integer sortOrder = Integer.valueOf(0);

	/**
	 * コンストラクタ
	 */
	public UpDownButtonPanel(JgyoKaibJyokenListPanel parentPanel) {
		// The parent must be stored before initialize builds the buttons, because both button
		// listeners call getParentPanel.
		this.parentPanel = parentPanel;
		initialize();
	}

	/**
	 * 部品の初期化を行います。
	 */
	protected final void initialize() {
		this.setSize(new Dimension(165, 21));
		this.setPreferredSize(new Dimension(165, 21));
		add(getUpButton(), null);        
		add(getDownButton(), null);        
	}   

	/**
	 * ↑ボタンを返します。
	 * @return ↑ボタン
	 */
	public CButton getUpButton() {
		if (upButton == null) {
			upButton = new CButton();

			// The image path is read from the message resources and loaded relative to this class.
			upButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.up.img"))));
			upButton.setSize(new Dimension(22, 16));
			upButton.setLocation(new Point(5, 2));
			upButton.setHorizontalAlignment(SwingConstants.CENTER);
			upButton.setHorizontalTextPosition(SwingConstants.LEADING);
			
			upButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					
					// The new order is stored before the parent is notified, so upDownAction reads
					// the shifted value. Unboxing throws if sortOrder is null.
					UpDownButtonPanel.this.setSortOrder(getSortOrder() - 11);
					
					getParentPanel().upDownAction();
				}
			});
		}
		return upButton;
	}

	/**
	 * ↓ボタンを返します。
	 * @return ↓ボタン
	 */
	public CButton getDownButton() {
		if (downButton == null) {
			downButton = new CButton();

			downButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.down.img"))));
			downButton.setSize(new Dimension(22, 16));
			downButton.setLocation(new Point(49, 2));
			downButton.setHorizontalAlignment(SwingConstants.CENTER);
			downButton.setHorizontalTextPosition(SwingConstants.LEADING);
			
			downButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					
					// Mirrors the up button: adds 11, then lets the parent react to the new value.
					UpDownButtonPanel.this.setSortOrder(getSortOrder() + 11);
					
					getParentPanel().upDownAction();
				}
			});
		}
		return downButton;
	}
	
	/**
	 * setValue
	 */
	public void setValue(Integer inputValue) {
		setSortOrder(inputValue);
	}
	
	/**
	 * 最初のデータの場合
	 */
	public void setFirst() {
		// Hiding the up arrow on the first row means its sortOrder cannot go below the first slot
		// through this panel.
		getUpButton().setVisible(false);
	}
	
	/**
	 * 最後のデータの場合
	 */
	public void setLast() {
		getDownButton().setVisible(false);
	}
	
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		PropertyUtil.setProperty(request, getMappingToPropertyName(), getSortOrder()) ;
		return request;
	}
	
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Replaces sortOrder with the response value as is, which may be null. The arrow handlers
		// would then fail when unboxing it.
		setSortOrder(PropertyUtil.getProperty(response, getMappingToPropertyName(),Integer.class));
		return response;		
	}

	/**
	 * @return parentPanel
	 */
	public JgyoKaibJyokenListPanel getParentPanel() {
		return parentPanel;
	}
	
	/**
	 * @return sortOrder
	 */
	public Integer getSortOrder() {
		return sortOrder;
	}

	/**
	 * @param sortOrder セットする sortOrder
	 */
	public void setSortOrder(Integer sortOrder) {
		this.sortOrder = sortOrder;
	}
}
