/*
 * Shows the processing month and shikyukn kubun of a JSyrdy record fetched with
 * JSyrdyAppService.findJSyrdyByTogsyflgOn, and passes that record on to the request. The lookup
 * already happens during construction: initialize ends with setSyoritdyInfo, which calls
 * setSyoritdy. setSyoritdyInfo then shows either the normal label or a red error label at the same
 * bounds. A found record goes through setJsyrdy, which also derives nendo, year, month and
 * shikyukn from its comp_id. verify fails while no record is held, and mappingToRequest writes the
 * held record, possibly null, to the JSyrdy property.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Color;
import java.awt.Rectangle;

import org.apache.commons.beanutils.PropertyUtils;

public class ShikyutaisyoPanel extends CPanel implements RequestMapper, StateVerifiable {

    private static final long serialVersionUID = 8974100595119808443L;

    private CItemLabel shikyutaisyoLabel = null;

    /**
     * Shows the formatted result. It shares its bounds with shikyutaisyoErrorLabel, and the two
     * disp methods keep only one of them visible.
     */
    private CLabel shikyutaisyoLabel1 = null;

    private CLabel shikyutaisyoErrorLabel = null;

    /**
     * Null until a lookup succeeds or setJsyrdy is called; verify treats null as an error.
     */
    private JSyrdy jsyrdy;

    /**
     * setJsyrdy derives nendo from comp_id.syorinen. year and month come from comp_id.syoritdy,
     * and shikyukn comes from the SHIKYU category lookup.
     */
    private int nendo;

    private int year;

    private int month;

    private Kubun shikyukn;

    /**
     * This is the default constructor
     */
    public ShikyutaisyoPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        this.setBounds(new Rectangle(0, 0, 228, 21));
        shikyutaisyoLabel1 = new CLabel();
        shikyutaisyoLabel1.setBounds(new Rectangle(87, 0, 141, 21));
        shikyutaisyoErrorLabel = new CLabel();
        shikyutaisyoErrorLabel.setBounds(new Rectangle(87, 0, 141, 21));
        shikyutaisyoErrorLabel.setForeground(Color.RED);
        shikyutaisyoLabel = new CItemLabel();
        shikyutaisyoLabel.setBounds(new Rectangle(0, 0, 81, 21));
        shikyutaisyoLabel.setText(MessageManager.getMessage(getLocale(), "gtjiknmp.ilabel.sikyutaisyo"));
        this.add(shikyutaisyoLabel, null);
        this.add(shikyutaisyoLabel1, null);
        this.add(shikyutaisyoErrorLabel, null);

        // Runs last, so both result labels already exist before either one is shown or hidden.
        setSyoritdyInfo();
    }

    /**
     * 処理年月と支給区分を表示
     */
    private void dispSyoritdy() {
        StringBuilder shikyuTaisho = new StringBuilder();
        // The displayed text is syoritdy formatted as year and month, then a full-width space,
        // then the name of the shikyukn kubun.
        shikyuTaisho.append(JKDateUtil.convertDateToFormattedString(getJsyrdy().getComp_id().getSyoritdy(),
                DateUtil.DisplayType.YEAR_MONTH));
        shikyuTaisho.append("　");
        shikyuTaisho.append(KubunJkcmnCategory.SHIKYU.getKubun(getJsyrdy().getComp_id().getShikyukn()).getName());

        // The error label sits at the same bounds, so it must be hidden for this text to be seen.
        shikyutaisyoLabel1.setVisible(true);
        shikyutaisyoErrorLabel.setVisible(false);
        shikyutaisyoLabel1.setText(shikyuTaisho.toString());
    }

    /**
     * 取得失敗メッセージ表示
     */
    private void dispSyoritdyNotfound() {
        shikyutaisyoLabel1.setVisible(false);
        shikyutaisyoErrorLabel.setVisible(true);
        // Uses the same message key that setSyoritdy and verify send to the message viewer.
        shikyutaisyoErrorLabel.setText(MessageManager.getMessage(getLocale(), "kkhnKkhu.notfound.togsyflg.error"));
    }

    /**
     * 当月給与データの取得
     */
    protected boolean setSyoritdy() {
        // The service is fetched from the registry on every call; it is not cached in the panel.
        JSyrdyAppService jsyrdyAppService = (JSyrdyAppService) ApplicationServiceRegistry
                .getServiceObject(JSyrdyAppService.class);
        JSyrdy tmpJSyrdy = jsyrdyAppService.findJSyrdyByTogsyflgOn();
        // On a miss, the held jsyrdy is left unchanged and an INFO message goes to the panel's
        // message viewer. Returning false makes setSyoritdyInfo show the error label.
        if (tmpJSyrdy == null) {
            getMessageViewer().addMessage(
                    MessageUtil.createMessage(this, MessageManager.getMessage(getLocale(),
                            "kkhnKkhu.notfound.togsyflg.error"), MessageLevel.INFO));
            return false;
        }

        setJsyrdy(tmpJSyrdy);
        return true;
    }

    public JSyrdy getJsyrdy() {
        return jsyrdy;
    }

    public void setJsyrdy(JSyrdy jsyrdy) {
        this.jsyrdy = jsyrdy;
        // The argument must be non-null with a populated comp_id. syorinen must be numeric text,
        // otherwise Integer.parseInt throws NumberFormatException.
        setNendo(Integer.parseInt(jsyrdy.getComp_id().getSyorinen()));
        setYear(DateUtil.getYear(jsyrdy.getComp_id().getSyoritdy()));
        setMonth(DateUtil.getMonth(jsyrdy.getComp_id().getSyoritdy()));
        // Resolves the raw shikyukn code through the SHIKYU category, so getShikyukn returns a
        // Kubun rather than the code.
        setShikyukn(KubunJkcmnCategory.SHIKYU.getKubun(jsyrdy.getComp_id().getShikyukn()));
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getNendo() {
        return nendo;
    }

    public void setNendo(int nendo) {
        this.nendo = nendo;
    }

    public Kubun getShikyukn() {
        return shikyukn;
    }

    public void setShikyukn(Kubun shikyukn) {
        this.shikyukn = shikyukn;
    }

    /**
     * This method overrides mappingToRequest
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // Under JavaBeans naming, a property name whose first two letters are capitals keeps
            // its case. This name therefore matches accessors named getJSyrdy and setJSyrdy on the
            // request.
            PropertyUtils.setProperty(request, "JSyrdy", this.getJsyrdy());
            return request;
        } catch (Exception ex) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", ex);
        }
    }

    /**
     * Public, so callers can repeat the lookup. Each call refreshes the display from the service's
     * current result.
     */
    public void setSyoritdyInfo() {
        boolean result = setSyoritdy();
        if (result) {
            dispSyoritdy();
        } else {
            dispSyoritdyNotfound();
        }

    }

    /**
     * This method overrides verify
     *
     * @param messageViewer
     * @return boolean
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Checks only that a record is held; its contents are not examined.
        if (this.jsyrdy == null) {
            getMessageViewer().addMessage(
                    MessageUtil.createMessage(null, MessageManager.getMessage(getLocale(),
                            "kkhnKkhu.notfound.togsyflg.error"), MessageLevel.ERROR));
            result = false;
        }
        return result;
    }

    /**
     * 給与対象年月画面ラベルのテキストを自由に変更できる。
     *
     * @param text
     */
    public void setShikyutaisyoLabelText(String text) {
        this.shikyutaisyoLabel.setText(text);
    }
}
