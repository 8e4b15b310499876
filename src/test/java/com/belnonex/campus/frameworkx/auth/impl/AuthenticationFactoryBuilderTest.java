package com.belnonex.campus.frameworkx.auth.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.service.DirectClassNameServiceFactory;
import com.belnonex.campus.frameworkx.auth.Authentication;

import java.util.List;

import org.junit.Test;

/**
 * Reads an authentication definition file through the builder's Digester rules and DTD, and
 * checks NIS password verification against crypt values made by other tools.
 */
public class AuthenticationFactoryBuilderTest {

    @Test
    public void definitionFileBuildsOneChainPerListInFileOrder() {
        AuthenticationFactoryBuilder builder = new AuthenticationFactoryBuilder("authtest/authentication.xml");
        builder.setServiceFactory(new DirectClassNameServiceFactory());

        List<Authentication> chain =
            ((AuthenticationChain) builder.build().createAutentication("KIKAN")).getAuthList();

        assertEquals(2, chain.size());
        assertTrue(chain.get(0) instanceof NISAuthentication);
        assertTrue(chain.get(0).isIgnoreError());
        DefaultDBAuthentication db = (DefaultDBAuthentication) chain.get(1);
        // ignoreError left out: the DTD default "false" applies.
        assertFalse(db.isIgnoreError());
        assertEquals(KubunCommon.SYSTEMSYU_KIKAN, db.getSystemsyuKubun());
    }

    @Test
    public void nisVerifiesMD5AndDESCryptPasswords() {
        NISAuthentication nis = new NISAuthentication();
        // openssl passwd -1 -salt saltsalt secret
        assertTrue(nis.verifyPassword("$1$saltsalt$9xy1btjgzLYfb7hivXtC//", "secret"));
        assertFalse(nis.verifyPassword("$1$saltsalt$9xy1btjgzLYfb7hivXtC//", "Secret"));
        // crypt(3) DES with salt "ab"
        assertTrue(nis.verifyPassword("abNANd1rDfiNc", "secret"));
        assertFalse(nis.verifyPassword("abNANd1rDfiNc", "secret2"));
    }
}
