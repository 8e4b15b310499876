/*
 * Displays text looked up from a message key, with an optional tooltip and hint icon taken from
 * related keys, and reports each text change to registered change listeners. setMessageWithParams
 * stores the key, picks the hint icon, resolves and sets the text, then builds the tooltip.
 * setText in turn restores and refits the font and decides whether the full text goes into the
 * tooltip. The label can also be filled from a response object through a mapped property name,
 * copied by double-click or a right-click menu, and checked for required input through a helper
 * bound to this component.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.ClipboardCopyable;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputRequiredComponent;
import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Font;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class CLabel extends JLabel implements ResponseMapper, InputCheckable,
		StateVerifiable, ClipboardCopyable, PropertyChangeListener, 
		InputRequiredComponent {
	
	private static final long serialVersionUID = 397149560341271759L;
	
	private static final String DEFAULT_TOOLTIP_TEXT_SUFFIX = "tooltip";
	
	/**
	 * Message key last passed to setMessage or setMessageWithParams, not the resolved text; null
	 * after a null key.
	 */
	private String message;
	
	private MappingPropertyNameHelper nameHelper = new MappingPropertyNameHelper();
		
	/**
	 * Font the label had before ajustToPreferredFontSize first reported true; null until then.
	 * Kept so every later setText starts from that font instead of shrinking an already shrunk
	 * one.
	 */
	private Font beforeAdjustFont;
	
	private InputRequiredHelper inputRequiredHelper = new InputRequiredHelper(this, "input.fileselect.message");
	
	/**
	 * Listeners told about every change of the text property; see propertyChange.
	 */
	private List<ChangeListener> listeners = new ArrayList<ChangeListener>();
	
	public CLabel() {
		super();
		initialize();
	}

	private void initialize() {
		setDoubleBuffered(false);
		setOpaque(true);
		setHorizontalAlignment(JLabel.LEFT);
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Ctrl+Shift+click shows the raw message key in brackets, and the return skips the
				// popup and copy actions below.
				if (e.isShiftDown() && e.isControlDown()) {
					JOptionPane.showMessageDialog(
									CLabel.this
								  , "[" + getMessage() + "]"
								  , MessageManager.getMessage("clabel.messagekey.title")
								  , JOptionPane.INFORMATION_MESSAGE);
					return;
				}
				
				if (SwingUtilities.isRightMouseButton(e)) {
					JPopupMenu menu = CLabel.this.createPopupMenu();
					// Subclasses may override createPopupMenu; a menu that ends up with no items
					// is not shown.
					if (menu.getComponentCount() != 0) {
						menu.show(e.getComponent(), e.getX(), e.getY());
					}
					
				}else if (SwingUtil.doubleClicked(e)) {
					// On a double-click the label is handed to SwingUtil's clipboard copy helper.
					SwingUtil.copyTextToClipboard(CLabel.this);
				}
			}
		});
		
		// Listening to its own property changes is what turns text updates into ChangeEvents for
		// the registered listeners.
		addPropertyChangeListener(this);
	}

	/**
	 * Builds a fresh menu for each right-click and passes it to SwingUtil's copy-item helper; the
	 * mouse handler skips showing it if it stays empty.
	 */
	protected JPopupMenu createPopupMenu() {
		JPopupMenu menu = new JPopupMenu();
		
		SwingUtil.addCopyPopupMenuItem(menu, this);
		
		return menu;
	}
	
	public void setMessage(String message) {
		setMessageWithParams(message);
	}

	public String getMessage() {
		return message;
	}
	
	/**
	 * The hint icon is chosen before the text is set, so it is already in place when setText
	 * refits the font. The default tooltip is built after setText because setText overwrites the
	 * tooltip. A null key clears the text but leaves any icon as it is.
	 */
	public void setMessageWithParams(String message, Object...params) {
		this.message = message;
		
		if (message != null) {
			initializeTooltipHintIcon();
			
			setText(MessageManager.getMessage(getLocale(), 
											  message, 
											  params));
			
			initializeWithDefaultTooltip();
		}else {
			setText(null);
		}
	}

	public String getMappingFromPropertyName() {
		return nameHelper.getMappingFromPropertyName();
	}

	public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
		nameHelper.setMappingFromPropertyName(mappingPropertyNameFrom);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	@Override
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
		// Does nothing when no source property is mapped; a null property value becomes an empty
		// string.
		if (StringUtil.notEmpty(getMappingFromPropertyName())) {
			setText(StringUtil.nullToEmpty(nameHelper.getFromResponse(response, Object.class)));
		}
		
		return response;
	}
	
	/* (非 Javadoc)
	 * @see javax.swing.JLabel#setText(java.lang.String)
	 */
	@Override
	public void setText(String text) {
		// Setting the text fires the text property change that notifies the change listeners
		// before any font fitting happens.
		super.setText(text);
		
		final Font beforeFont = getFont();
		// Restores the unadjusted font before measuring, so a long text followed by a short one
		// can grow back to the original size.
		if (beforeAdjustFont != null) {
			super.setFont(beforeAdjustFont);
		}
		
		// When the font was adjusted, the full text becomes the tooltip; otherwise the tooltip is
		// cleared. Either way any default tooltip is replaced until initializeWithDefaultTooltip
		// runs again.
		if (SwingUtil.ajustToPreferredFontSize(this)) {
			super.setToolTipText(text);
			// Only the first adjustment records the font, so the saved font stays the unadjusted
			// one.
			if (beforeAdjustFont == null) {
				beforeAdjustFont = beforeFont;
			}
			
		}else {
			super.setToolTipText(null);
		}
	}

	/**
	 * Wraps the default tooltip text in HTML and appends it after a blank line when setText
	 * already put the text in the tooltip. For example, tooltip "Long name" and hint "Enter a
	 * name" give <html>Long name<br><br>Enter a name</html>.
	 */
	protected void initializeWithDefaultTooltip() {
		if (StringUtil.isEmpty(getMessage())) {
			return;
		}
		
		final String toolTipKey = getDefaultTooltipKey();
		if (StringUtil.notEmpty(toolTipKey)) {
			String format = null;			
			if (StringUtil.notEmpty(getToolTipText())) {
				format = "<html>" + getToolTipText() + "<br><br>%s</html>"; 
			}else {
				format = "<html>%s</html>";
			}
			setToolTipText(String.format(format, MessageManager.getMessage(toolTipKey)));
		}
	}

	/**
	 * Tries the full key plus ".tooltip", then only its last dot-separated segment plus
	 * ".tooltip": for "student.name" it tries "student.name.tooltip", then "name.tooltip". A key
	 * with no dot checks the same key twice. A key of only dots, such as "...", splits to an empty
	 * array and yields null. The message must be non-null.
	 */
	protected String getDefaultTooltipKey() {
		String toolTipKey = getMessage() + "." + DEFAULT_TOOLTIP_TEXT_SUFFIX;
		if (MessageManager.hasMessage(toolTipKey)) {
			return toolTipKey;
		}
		
		final String[] splitedMessages = getMessage().split("\\.");
		if (splitedMessages.length == 0) {
			return null;
		}
		
		toolTipKey = splitedMessages[(splitedMessages.length - 1)] + "." + DEFAULT_TOOLTIP_TEXT_SUFFIX;
		if (MessageManager.hasMessage(toolTipKey)) {
			return toolTipKey;
		}
		
		return null;
	}

	protected void initializeTooltipHintIcon() {
		setDisplayTooltipHintIcon(StringUtil.notEmpty(getDefaultTooltipKey()));
	}

	/**
	 * Returns at once when any icon is already set, whether an earlier hint icon or one set by the
	 * caller.
	 */
	public void setDisplayTooltipHintIcon(boolean display) {		
		if (getIcon() != null) {
			return;
		}
		
		if (display) {
			// The image resource path itself is read from a message key; the text is placed at the
			// top left of the icon.
			setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("clabel.tooltiphint.image"))));
			setVerticalTextPosition(JLabel.TOP);
			setHorizontalTextPosition(JLabel.LEFT);
		}else {
			setIcon(null);
		}
	}

	public void setInputRequired(boolean required) {
		inputRequiredHelper.setInputRequired(required);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.InputRequiredComponent#isInputRequired()
	 */
	public boolean isInputRequired() {
		return inputRequiredHelper.isInputRequired();
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		return inputRequiredHelper.verify(messageViewer);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.InputCheckable#addChangeListener(javax.swing.event.ChangeListener)
	 */
	public void addChangeListener(ChangeListener listener) {
		listeners.add(listener);
	}
	
	public ChangeListener[] getChangeListeners() {
		return listeners.toArray(new ChangeListener[listeners.size()]);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.InputCheckable#removeChangeListener(javax.swing.event.ChangeListener)
	 */
	public void removeChangeListener(ChangeListener listener) {
		listeners.remove(listener);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.InputCheckable#isInputed()
	 */
	public boolean isInputed() {
		// Counts as input whenever the displayed text is non-empty, whether it came from a message
		// key, a response or a direct setText.
		if (StringUtil.isEmpty(getText())) {
			return false;
		}
		
		return true;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.ClipboardCopyable#getClipboardOwner()
	 */
	public ClipboardOwner getClipboardOwner() {
		// StringSelection also implements ClipboardOwner, so a new selection of the current text
		// acts as its own owner.
		return (ClipboardOwner)getClipboardContents();
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.ClipboardCopyable#getClipboardContents()
	 */
	public Transferable getClipboardContents() {
		return new StringSelection(getText());
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.ClipboardCopyable#canCopy()
	 */
	public boolean canCopy() {
		return StringUtil.notEmpty(getText());
	}
	
	/* (非 Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return StringUtil.nullToEmpty(getText());
	}
	
	/* (非 Javadoc)
	 * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		// Only changes to the text property are forwarded; each listener gets its own ChangeEvent
		// with this label as source.
		if (evt.getPropertyName().equals("text")) {
			for (final ChangeListener listener : listeners) {
				listener.stateChanged(new ChangeEvent(this));
			}
		}
	}
}
