package com.belnonex.campus.system.kyosy.kysy.kyot;

import com.belnonex.campus.domain.Kyosy;

/**
 * What the staff import batch does with each record (for the test): register or update the staff row.
 */
public interface KyotTestService {

    void create(Kyosy kyosy);

    void update(Kyosy kyosy);
}
