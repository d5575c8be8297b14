// Stand-in for Tink's cipher factory, handing on to the JDK's Cipher.
package r6;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class l_2 {
    public Object a(String algorithm, Object provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        if (provider == null) {
            return Cipher.getInstance(algorithm);
        }
        return Cipher.getInstance(algorithm, (Provider) provider);
    }
}
