/*
 * Produces random eight-digit ids from a new SecureRandom on each call, through one shared
 * instance.
 */
package app.util.datetime;

import java.security.SecureRandom;

public final class RandomIds {

    public static final class RandomIdGenerator {

        public static final RandomIdGenerator instance = new RandomIdGenerator();

        public final int generateRandomId(){
            // A bound of 0 to 9999999 plus 10000000 gives ids from 10000000 to 19999999.
            return new SecureRandom().nextInt(10000000) + 10000000;
        }

    }

}
