/*
 * Inserts the header rows and then the detail rows carried by the request. Before each insert,
 * every row is stamped with update number 1, one shared timestamp and the current user's id. A
 * detail insert that affects zero rows stops the method with false. Rows this call has already
 * inserted are not removed by this method.
 */
package com.belnonex.campus.system.gakno.gkno.syuu.app.impl;

import com.belnonex.campus.domain.entity.HSykmk;
import com.belnonex.campus.domain.entity.HSyrrk;
import com.belnonex.campus.domain.gakno.dao.HSykmkDAO;
import com.belnonex.campus.domain.gakno.dao.HSyrrkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakno.gkno.syuu.app.GknoSyuuAppService;
import com.belnonex.campus.system.gakno.gkno.syuu.bean.GknoSyuuUpdateRequest;

import java.util.Date;

/**
 * 収納修正のアプリケーションサービス実装クラス。<br>
 * 画面が作成した収納ヘッダ(H_SYRRK)と収納明細(H_SYKMK)を登録する。
 */
public class GknoSyuuAppServiceImpl implements GknoSyuuAppService {

    /** 収納ヘッダDAO */
    private HSyrrkDAO hsyrrkDAO;

    /** 収納明細DAO */
    private HSykmkDAO hsykmkDAO;

    /**
     * 収納ヘッダと収納明細を登録する。明細が登録されなかった場合はfalseを返す。
     *
     * @param request 登録する収納ヘッダ・収納明細
     * @return 更新結果(成功時=true 失敗時=false)
     */
    @Override
    public boolean update(GknoSyuuUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // One Date is taken before both loops, so every header and detail inserted in a call gets
        // identical created and updated stamps.
        Date now = new Date();
        String userId = UserManager.get().getId();
        for (HSyrrk hsyrrk : request.getCreateHSyrrkList()) {
            // A new row starts at update number 1, and its created and updated dates are the same.
            hsyrrk.setUpdateno(1);
            hsyrrk.setCreatedy(now);
            hsyrrk.setUpdatedy(now);
            hsyrrk.setUpdatuid(userId);
            // The header insert result is not checked. Only detail inserts can make the method
            // return false.
            getHSyrrkDAO().insert(hsyrrk);
        }
        for (HSykmk hsykmk : request.getCreateHSykmkList()) {
            hsykmk.setUpdateno(1);
            hsykmk.setCreatedy(now);
            hsykmk.setUpdatedy(now);
            hsykmk.setUpdatuid(userId);
            // A zero row count returns false at once. Details later in the list are not inserted,
            // and earlier headers and details are not undone here.
            if (getHSykmkDAO().insert(hsykmk) == 0) {
                return false;
            }
        }
        return true;
    }

    public HSyrrkDAO getHSyrrkDAO() {
        return hsyrrkDAO;
    }

    @DAO
    public void setHSyrrkDAO(HSyrrkDAO hsyrrkDAO) {
        this.hsyrrkDAO = hsyrrkDAO;
    }

    public HSykmkDAO getHSykmkDAO() {
        return hsykmkDAO;
    }

    @DAO
    public void setHSykmkDAO(HSykmkDAO hsykmkDAO) {
        this.hsykmkDAO = hsykmkDAO;
    }
}
