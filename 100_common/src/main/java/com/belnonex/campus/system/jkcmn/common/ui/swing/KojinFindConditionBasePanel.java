/*
 * Holds the basic search conditions for finding a person: a number-entry panel and a multi-field
 * name search box. mappingToRequest copies both inputs into a caller's request object, while
 * verify checks only the number panel. Both child components are created in the constructor
 * through initialize, and the two interface methods rely on that.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * ＪＫ共通：個人抽出条件基本情報パネルです。<br>
 */
public class KojinFindConditionBasePanel extends CPanel implements RequestMapper, StateVerifiable {
    
    private static final long serialVersionUID = -7074881779107107154L;
    
    private CItemLabel kyosyknoLabel;
    private KyosyknoVariousPanel kyosyknoVariousPanel;
    private MultiSearchFieldPanel shimeiFindTextField;
    
    /** コンストラクタです。 */
    public KojinFindConditionBasePanel() {
        super();
        initialize();
    }
    
    /* (内部メソッド) コンポーネントを初期化します。 */
    private void initialize() {
        kyosyknoLabel = new CItemLabel();
        kyosyknoLabel.setBounds(new Rectangle(6, 15, 81, 21));
        kyosyknoLabel.setText(MessageManager.getMessage(getLocale(),
                "c.kojinfindconditionbase.ilabel.kysykNo"));
        // The height of 72 px fits the number row at y=15 and the name field at y=39, each 26 px
        // tall (39+26=65).
        this.setSize(841, 72);
        setTitleLetter(MessageManager.getMessage(getLocale(),
                "c.kojinfindconditionbase.title.baseinfo"));
        this.add(kyosyknoLabel, null);
        this.add(getKyosyknoVariousPanel(), null);
        this.add(getShimeiFindTextField(), null);
    }
    
    private KyosyknoVariousPanel getKyosyknoVariousPanel() {
        if (kyosyknoVariousPanel == null) {
            kyosyknoVariousPanel = new KyosyknoVariousPanel();
            kyosyknoVariousPanel.setBounds(new Rectangle(93, 15, 651, 26));
        }
        return kyosyknoVariousPanel;
    }
    
    /** 氏名の検索フィールドを返します。 */
    protected MultiSearchFieldPanel getShimeiFindTextField() {
        if (shimeiFindTextField == null) {
            shimeiFindTextField = new MultiSearchFieldPanel();
            shimeiFindTextField.setLocation(new Point(3, 39));
            shimeiFindTextField.setSize(new Dimension(445, 26));
            // The label and tooltip get key-style strings directly, unlike kyosyknoLabel, which
            // resolves its text through MessageManager. The name "shimei" is the property name the
            // field maps to when it fills a request.
            shimeiFindTextField.setLabelText("gksegksu.ilabel.shimei");
            shimeiFindTextField.setMappingToPropertyName("shimei");
            shimeiFindTextField.setToolTipText("gksegksu.tooltip.shimeiCKE");
        }
        return shimeiFindTextField;
    }
    
    /** @see RequestMapper#mappingToRequest(Object) */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Reads the fields directly rather than through the getters, which works because
        // initialize has already created both. Both panels fill the same request object, which is
        // then returned so the caller can chain the call.
        kyosyknoVariousPanel.mappingToRequest(request);
        shimeiFindTextField.mappingToRequest(request);
        return request;
    }
    
    /** @see StateVerifiable#verify(MessageViewer) */
    public boolean verify(MessageViewer messageViewer) {
        // The name field is not verified, so only the number panel's result decides the outcome.
        return getKyosyknoVariousPanel().verify(messageViewer);
    }
    
}
