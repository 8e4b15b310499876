/*
 * Year spinner for the admission year that defaults to the logged-in user's environment value.
 * Both initialize and clear read the "nyusinen" integer under KubunCommon.UNYOU_NYUSI for
 * UserManager's current user and write it into the inherited year. Clearing therefore restores
 * that default instead of leaving the field empty. With no current user, the spinner keeps the
 * base behaviour. getNyusinen and setNyusinen are aliases for the inherited year accessors, and
 * the mapping property is "nyusinen".
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * 入試統一 入試年次パネルコントロールです。
 *
 */
public class NyusinenPanel extends YearSpinnerPanel implements KeyListener {

	private static final long serialVersionUID = -2610462944232604638L;

	public NyusinenPanel() {

        initialize();
    }

    protected void initialize() {

        // ログインユーザの入試年次
        if (UserManager.get() != null) {
			Integer nyusinen = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_NYUSI, "nyusinen");
			super.setYear(nyusinen);

	        // The display name is set only inside the user check, so without a logged-in user the
	        // panel keeps the base name.
	        super.setName(MessageManager.getMessage("nyusinen.ilabel.nyusinen", new Object[] {}));
        }

        this.setMappingPropertyName("nyusinen");

        // イベント
        this.getTextField().addKeyListener(this);
    }

    public Integer getNyusinen() {

    	return super.getYear();
    }

    public void setNyusinen(Integer nyusinen) {

    	super.setYear(nyusinen);
    }

    public void clear() {

        // The base reset runs first, so the default year written afterwards is not wiped by it.
        super.clear();
        if (UserManager.get() != null) {
            Integer nyusinen = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_NYUSI, "nyusinen");
            super.setYear(nyusinen);
        }
    }

	public void keyPressed(KeyEvent e) {

	}

	public void keyReleased(KeyEvent e) {

	}

	public void keyTyped(KeyEvent e) {

	}
}
