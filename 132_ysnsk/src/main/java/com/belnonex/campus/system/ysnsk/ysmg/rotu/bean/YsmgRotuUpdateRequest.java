/*
 * Carries the data for one route save as serializable state: an HRoute entity with lists of
 * HPhase, HPhyak, HPhsyo, HPhjyo and HViewr entities. Each property is a plain field whose getter
 * and setter store and return the given object as is, with no copying, defaults or null checks, so
 * an unset list reads back as null.
 */
package com.belnonex.campus.system.ysnsk.ysmg.rotu.bean;

import com.belnonex.campus.domain.entity.HPhase;
import com.belnonex.campus.domain.entity.HPhjyo;
import com.belnonex.campus.domain.entity.HPhsyo;
import com.belnonex.campus.domain.entity.HPhyak;
import com.belnonex.campus.domain.entity.HRoute;
import com.belnonex.campus.domain.entity.HViewr;

import java.io.Serializable;
import java.util.List;

/**
 * ルート情報の更新を行う際にリクエストで利用されるBean
 */
public class YsmgRotuUpdateRequest implements Serializable {
    private static final long serialVersionUID = -8640921048838847437L;

    /**
     * The commit and update methods of YsmgRotuAppService take this bean, so these six properties
     * are everything a save or update receives.
     */
    private HRoute hRoute;
    private List<HPhase> hPhaseList;
    private List<HPhyak> hPhyakList;
    private List<HPhsyo> hPhsyoList;
    private List<HPhjyo> hPhjyoList;
    private List<HViewr> hViewrList;

    public HRoute getHRoute() {
        return this.hRoute;
    }
    public void setHRoute(HRoute hRoute) {
        this.hRoute = hRoute;
    }

    public List<HPhase> getHPhaseList() {
        return this.hPhaseList;
    }
    public void setHPhaseList(List<HPhase> hPhaseList) {
        this.hPhaseList = hPhaseList;
    }

    public List<HPhyak> getHPhyakList() {
        return this.hPhyakList;
    }
    public void setHPhyakList(List<HPhyak> hPhyakList) {
        this.hPhyakList = hPhyakList;
    }

    public List<HPhsyo> getHPhsyoList() {
        return this.hPhsyoList;
    }
    public void setHPhsyoList(List<HPhsyo> hPhsyoList) {
        this.hPhsyoList = hPhsyoList;
    }

    public List<HPhjyo> getHPhjyoList() {
        return this.hPhjyoList;
    }
    public void setHPhjyoList(List<HPhjyo> hPhjyoList) {
        this.hPhjyoList = hPhjyoList;
    }

    public List<HViewr> getHViewrList() {
        return this.hViewrList;
    }
    public void setHViewrList(List<HViewr> hViewrList) {
        this.hViewrList = hViewrList;
    }
}
