/*
 * Displays the santei record returned by findJSanteByGaitoflgOn as a read-only line and hands that
 * record to requests. Construction runs setSanteiInfo, which fetches the record through setSantei.
 * It then shows either the formatted period and kind in syorinaiyoLabel1, or a red not-found
 * message in syorinaiyoErrorLabel. The jsante field is the shared state: mappingToRequest copies
 * it into the request, and verify fails while it is null.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.domain.JSante;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyoCategory;
import com.belnonex.campus.domain.jkysy.app.JSanteAppService;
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
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Color;
import java.awt.Rectangle;

import org.apache.commons.beanutils.PropertyUtils;

public class SyoriNaiyoPanel extends CPanel implements RequestMapper,
        StateVerifiable {

    private static final long serialVersionUID = -5202739715799923820L;

    private CItemLabel syorinaiyoLabel = null;

    private CLabel syorinaiyoLabel1 = null;

    private CLabel syorinaiyoErrorLabel = null;

    /**
     * Null until a lookup succeeds. setSantei never resets it, so a failed later lookup keeps the
     * earlier record.
     */
    private JSante jsante;

    public SyoriNaiyoPanel() {
        super();
        initialize();
    }

    private void initialize() {
        this.setBounds(new Rectangle(0, 0, 287, 21));
        syorinaiyoLabel = new CItemLabel();
        syorinaiyoLabel.setBounds(new Rectangle(0, 0, 81, 21));
        syorinaiyoLabel.setText(MessageManager.getMessage(getLocale(),
                "snteksni.ilabel.syorinaiyo"));

        syorinaiyoLabel1 = new CLabel();
        // Both this label and the error label below share the bounds at x 87. The display methods
        // make exactly one of them visible.
        syorinaiyoLabel1.setBounds(new Rectangle(87, 0, 200, 21));
        syorinaiyoErrorLabel = new CLabel();
        syorinaiyoErrorLabel.setBounds(new Rectangle(87, 0, 200, 21));
        syorinaiyoErrorLabel.setForeground(Color.RED);
        this.add(syorinaiyoLabel, null);
        this.add(syorinaiyoLabel1, null);
        this.add(syorinaiyoErrorLabel, null);

        setSanteiInfo();
    }

    /**
     * Only reached after setSantei has stored a record, since it dereferences getJSante() with no
     * null check.
     */
    private void dispSantei() {

        // Joins the year-month of sansttdy, a wave dash, the year-month of sanenddy, a full-width
        // space and the SANTEI kubun name looked up by santeikn.
        StringBuilder syorinaiyo = new StringBuilder();
        syorinaiyo.append(JKDateUtil.convertDateToFormattedString(
                getJSante().getComp_id().getSansttdy(),
                DateUtil.DisplayType.YEAR_MONTH));
        syorinaiyo.append("～");
        syorinaiyo.append(JKDateUtil.convertDateToFormattedString(
                getJSante().getSanenddy(),
                DateUtil.DisplayType.YEAR_MONTH));
        syorinaiyo.append("　");
        syorinaiyo.append(KubunKyuyoCategory.SANTEI.getKubun(
                getJSante().getComp_id().getSanteikn()).getName());

        // Hides the overlapping error label and shows this one before setting its text.
        this.syorinaiyoLabel1.setVisible(true);
        this.syorinaiyoErrorLabel.setVisible(false);
        this.syorinaiyoLabel1.setText(syorinaiyo.toString());
    }

    private void dispSanteiNotfound() {
        this.syorinaiyoLabel1.setVisible(false);
        this.syorinaiyoErrorLabel.setVisible(true);
        this.syorinaiyoErrorLabel.setText(MessageManager.getMessage(getLocale(),
                "snteksni.notfound.gaitoflg.error"));

    }

    protected boolean setSantei() {
        // The service is looked up from the registry on each call rather than cached.
        JSanteAppService jsanteAppService = ApplicationServiceRegistry.<JSanteAppService> getServiceObject(JSanteAppService.class);
        JSante tmpJSante = jsanteAppService.findJSanteByGaitoflgOn();
        // No flagged record: return false and leave jsante untouched.
        if (tmpJSante == null) {
            return false;
        }
        setJSante(tmpJSante);
        return true;
    }

    public JSante getJSante() {
        return jsante;
    }

    public void setJSante(JSante jsante) {
        this.jsante = jsante;
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // Under the JavaBeans naming rule, a name starting with two capitals keeps its case.
            // The request therefore needs a setJSante for property "JSante".
            PropertyUtils.setProperty(request, "JSante", getJSante());
            return request;
        } catch (Exception ex) {
            throw new IllegalArgumentException(
                    "リクエストオブジェクトへのプロパティの設定に失敗しました。", ex);
        }
    }

    /**
     * Public, so callers can query the service again and refresh the display after construction.
     */
    public void setSanteiInfo() {
        boolean result = setSantei();
        if (result) {
            dispSantei();
        } else {
            dispSanteiNotfound();
        }
    }

    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Checks the stored record rather than querying again. It reports the same not-found text
        // as the error label, with a null source component.
        if (getJSante() == null) {
            getMessageViewer().addMessage(
                    MessageUtil.createMessage(
                            null,
                            MessageManager.getMessage(getLocale(),
                                    "snteksni.notfound.gaitoflg.error"),
                            MessageLevel.ERROR));
            result = false;
        }
        return result;
    }

}
