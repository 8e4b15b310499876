/*
 * Groups the data for one phase: an HPhase entity with three lists of HPhyak entities,
 * HPhsyoInfoResponse entries and HPhjyo entities. The getters and setters store and return the
 * given objects as they are. getPhasejkn derives a display text from the HPhjyo list.
 */
package com.belnonex.campus.system.ysnsk.ysmg.rotu.bean;

import com.belnonex.campus.domain.entity.HPhase;
import com.belnonex.campus.domain.entity.HPhjyo;
import com.belnonex.campus.domain.entity.HPhyak;
import com.belnonex.campus.domain.ysnsk.common.bean.HPhsyoInfoResponse;
import com.belnonex.campus.framework.util.MessageManager;

import java.io.Serializable;
import java.util.List;

/**
 * ルート情報に関連する各フェーズのデータを保持するBean
 */
public class YsmgRotuPhaseBean implements Serializable {
    private static final long serialVersionUID = 5104085916979522815L;

    private HPhase hPhase;
    private List<HPhyak> hPhyakList;
    private List<HPhsyoInfoResponse> hPhsyoList;
    private List<HPhjyo> hPhjyoList;

    public HPhase getHPhase() {
        return this.hPhase;
    }
    public void setHPhase(HPhase hPhase) {
        this.hPhase = hPhase;
    }

    public List<HPhyak> getHPhyakList() {
        return this.hPhyakList;
    }
    public void setHPhyakList(List<HPhyak> hPhyakList) {
        this.hPhyakList = hPhyakList;
    }

    public List<HPhsyoInfoResponse> getHPhsyoList() {
        return this.hPhsyoList;
    }
    public void setHPhsyoList(List<HPhsyoInfoResponse> hPhsyoList) {
        this.hPhsyoList = hPhsyoList;
    }

    public List<HPhjyo> getHPhjyoList() {
        return this.hPhjyoList;
    }
    public void setHPhjyoList(List<HPhjyo> hPhjyoList) {
        this.hPhjyoList = hPhjyoList;
    }
    
    /**
     * Returns the message under key ysmgrotu.msg.exist when the HPhjyo list holds at least one
     * entry, and an empty string when the list is null or empty. For example, a list of two
     * entries yields the message, and a new bean with no list yields "".
     */
    public String getPhasejkn() {
        if (getHPhjyoList() != null && getHPhjyoList().size() > 0) {
            return MessageManager.getMessage("ysmgrotu.msg.exist");
        }
        return "";
    }
}
