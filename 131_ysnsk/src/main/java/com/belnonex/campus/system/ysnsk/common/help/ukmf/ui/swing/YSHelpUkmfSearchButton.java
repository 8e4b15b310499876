/*
 * A 21×21 icon button that opens the YSHelpUkmfDialog selection dialog using the kaisyocd,
 * kaikenen, sinssykn and skip flag set on it beforehand. When the dialog closes without a cancel,
 * it fires an "unkamkcd" property change carrying the chosen code. Callers set the search values
 * through the setters before the click and listen for that property change. The text component and
 * name label are only stored and returned here.
 */
package com.belnonex.campus.system.ysnsk.common.help.ukmf.ui.swing;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.text.JTextComponent;

public class YSHelpUkmfSearchButton extends CButton {
	private static final long serialVersionUID = -3307256772475605366L;

	/**入力先のJTextComponent*/
	private JTextComponent textComponent;
	/**名称表示ラベル [Option]*/
	private CLabel nameLabel;

	/**会誌コード*/
    private String kaisyocd;

    /**開催年*/
    private Integer kaikenen;

    /**審査区分*/
    private String sinssykn;

    /**運営コードリストの取得強制スキップフラグ*/
    private boolean unkamcdlistskipflg;

	/**
	 * コンストラクタ
	 */
	public YSHelpUkmfSearchButton() {
		super();
		initialize();
	}

	protected void initialize() {
		this.setSize(new Dimension(21, 21));
		this.setPreferredSize(new Dimension(21, 21));
		this.setToolTipText(MessageManager.getMessage("unkamkcdPanel.tooltip.serch"));
		// The icon is loaded from the classpath root, so the image must be packaged under /img.
		this.setIcon(new ImageIcon(this.getClass().getResource("/img/i_mark_search_b.gif")));
		this.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				buttonAction();
			}
		});
	}

	protected void buttonAction() {

		// The dialog is owned by the frame that contains this button, so it blocks that frame
		// while open.
		Frame parentFrame = SwingUtil.getParentFrame( this );
		// The dialog loads its candidate list in its constructor, so the setters must be called
		// before the click to affect the lookup.
		YSHelpUkmfDialog dialog
			= new YSHelpUkmfDialog( parentFrame, getKaisyocd(), getKaikenen(), getSinssykn(),
			                        isUnkamcdListSkipflg() );

        dialog.setLocationRelativeTo(this.getRootPane());
	    dialog.toFront();
	    // The dialog is modal, so this call blocks until it is disposed; the lines below run only
	    // after the user closes or selects.
	    dialog.setVisible(true);

		if (dialog.isCancelflg() != true) {
			String unkamkcd = dialog.getSelectedUnkamkcd();
			// Passing null as the old value means the event fires on each selection, even when the
			// same code is chosen again.
			firePropertyChange( "unkamkcd", null, unkamkcd );
		}
	}

	/**
	 * 関連づけを行う JTextComponent を指定する
	 * @param textComponent
	 */
	public void setTextComponent(JTextComponent textComponent) {
		this.textComponent = textComponent;
	}

	/**
	 * 関連づけを行う JTextComponent を取得する
	 * @return the textComponent
	 */
	public JTextComponent getTextComponent() {
		return textComponent;
	}

	/**
	 * 関連づけを行う 名称表示ラベル を指定する
	 * @param label the nameLabel to set
	 */
	public void setNameLabel(CLabel label) {
		this.nameLabel = label;
	}

	/**
	 * 関連づけを行う 名称表示ラベル を取得する
	 * @return the nameLabel
	 */
	public CLabel getNameLabel() {
		return nameLabel;
	}

    /**
     * @return kaisyocd
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * @param kaisyocd 設定する kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * @return kaikenen
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * @param kaikenen 設定する kaikenen
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * @return sinssykn
     */
    public String getSinssykn() {
        return sinssykn;
    }

    /**
     * @param sinssykn 設定する sinssykn
     */
    public void setSinssykn(String sinssykn) {
        this.sinssykn = sinssykn;
    }

    /**
     * unkamcdlistskipflgを取得します。
     * @return unkamcdlistskipflg
     */
    public boolean isUnkamcdListSkipflg() {
        return unkamcdlistskipflg;
    }

    /**
     * unkamcdlistskipflgを設定します。
     * @param unkamcdlistskipflg unkamcdlistskipflg
     */
    public void setUnkamcdlistSkipflg(boolean unkamcdlistskipflg) {
        // When true, the dialog skips the YsnskComAppService lookup and loads its list only
        // through findHUnkmkList(kaisyocd).
        this.unkamcdlistskipflg = unkamcdlistskipflg;
    }

}
