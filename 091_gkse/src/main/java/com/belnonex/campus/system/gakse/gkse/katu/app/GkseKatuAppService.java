/*
 * Declares the create, update and delete operations on a Katdn, each of which may throw
 * IllegalArgumentException.
 */
package com.belnonex.campus.system.gakse.gkse.katu.app;

import com.belnonex.campus.domain.Katdn;

/**
 * 団体の登録・更新・削除を行うアプリケーションサービスです。
 */
public interface GkseKatuAppService {

    void createKatdn(Katdn katdn) throws IllegalArgumentException;

    void updateKatdn(Katdn katdn) throws IllegalArgumentException;

    void deleteKatdn(Katdn katdn) throws IllegalArgumentException;


}
