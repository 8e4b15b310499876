package com.belnonex.campus.system.ysnsk.bupn.nhku.bean;

import com.belnonex.campus.domain.entity.HBpnme;
import com.belnonex.campus.domain.entity.HSkysn;

import java.io.Serializable;

/**
 * 納品検収情報
 */
public class BupnNhkuNoukenInfoResponse extends HBpnme implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 553116834991058186L;

    /**
     * 仕入先名（NULL許可印刷文字）
     */
    private String shrnamR;

    /**
     * 大学（NULL許可印刷文字）
     */
    private String campusR;

    /**
     * 建物名（NULL許可印刷文字）
     */
    private String tatemnR;

    /**
     * 居室（NULL許可印刷文字）
     */
    private String kyositR;

    /**
     * 検収案件状況
     */
    private String sihjyokn;

    /**
     * 執行予算
     */
    private String shikkoyosan;

    /**
     * HSkysn
     */
    private HSkysn hSkysn;

    /**
     * getShrnamR
     * @return shrnamR
     */
    public String getShrnamR() {
        // The R fields may be null, as their field comments say; the setters store them as given
        // with no empty-string substitution.
        return shrnamR;
    }

    /**
     * setShrnamR
     * @param shrnamR
     */
    public void setShrnamR(String shrnamR) {
        this.shrnamR = shrnamR;
    }

    /**
     * getCampusR
     * @return campusR
     */
    public String getCampusR() {
        return campusR;
    }

    /**
     * setCampusR
     * @param campusR
     */
    public void setCampusR(String campusR) {
        this.campusR = campusR;
    }

    /**
     * getTatemnR
     * @return tatemnR
     */
    public String getTatemnR() {
        return tatemnR;
    }

    /**
     * setTatemnR
     * @param tatemnR
     */
    public void setTatemnR(String tatemnR) {
        this.tatemnR = tatemnR;
    }

    /**
     * getKyositR
     * @return kyositR
     */
    public String getKyositR() {
        return kyositR;
    }

    /**
     * setKyositR
     * @param kyositR
     */
    public void setKyositR(String kyositR) {
        this.kyositR = kyositR;
    }

    /**
     * getSihjyokn
     * @return sihjyokn
     */
    public String getSihjyokn() {
        return sihjyokn;
    }

    /**
     * setSihjyokn
     * @param sihjyokn
     */
    public void setSihjyokn(String sihjyokn) {
        this.sihjyokn = sihjyokn;
    }

    /**
     * getShikkoyosan
     * @return shikkoyosan
     */
    public String getShikkoyosan() {
        // The budget is kept as text; no numeric parsing or range check happens here.
        return shikkoyosan;
    }

    /**
     * setShikkoyosan
     * @param shikkoyosan
     */
    public void setShikkoyosan(String shikkoyosan) {
        this.shikkoyosan = shikkoyosan;
    }

    /**
     * getHSkysn
     * @return hSkysn
     */
    @Override
    public HSkysn getHSkysn() {
        // Overrides the HBpnme accessor and returns this class's own field, so a value held in the
        // parent's storage is not seen through this getter.
        return hSkysn;
    }

    /**
     * setHSkysn
     *
     * @param hSkysn
     */
    @Override
    public void setHSkysn(HSkysn hSkysn) {
        // Does not call super, so only this subclass's field changes; HBpnme's own stored value,
        // if it keeps one, stays as it was.
        this.hSkysn = hSkysn;
    }

}
