package com.belnonex.campus.system.wbase.common.help.kstf.bean;

import com.belnonex.campus.domain.haisn.bean.FindTsykhListRequest;

import java.io.Serializable;

/**
 * Request bean for help kstf.<br>
 *
 */
public class HelpKstfRequest extends FindTsykhListRequest implements Serializable {

    private static final long serialVersionUID = -3442747243390540078L;

    /**
     * Not a screen field; the dialog copies its own kjnsyucd in after the inherited search fields
     * are mapped, before each search.
     */
    private String kjnsyucd;

    /**
     * @return the kjnsyucd
     */
    public String getKjnsyucd() {
        return kjnsyucd;
    }

    /**
     * @param kjnsyucd
     *            the kjnsyucd to set
     */
    public void setKjnsyucd(String kjnsyucd) {
        this.kjnsyucd = kjnsyucd;
    }

}
