// Stand-in for Tink's EngineWrapper.
package r6;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public interface j_2 {
    Object m(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
