/*
 * Pairs two insertion-ordered maps, masuk and keluar, into one value whose equality, hash and text
 * form all depend on the contents of both maps.
 */
package petung;

import java.util.LinkedHashMap;

public final class ArahInfo {
    public final LinkedHashMap masuk;
    public final LinkedHashMap keluar;

    public ArahInfo(LinkedHashMap masuk, LinkedHashMap keluar) {
        this.masuk = masuk;
        this.keluar = keluar;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the other object must be an ArahInfo whose
        // two maps are equal entry by entry.
        if (this != obj) {
            if (obj instanceof ArahInfo) {
                ArahInfo arahInfo = (ArahInfo) obj;
                if (!this.masuk.equals(arahInfo.masuk) || !this.keluar.equals(arahInfo.keluar)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives masuk's hash times 31 plus keluar's hash, in line with equals. The maps are kept
        // by reference, so changing them later also changes this hash.
        return this.keluar.hashCode() + (this.masuk.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ArahInfo(masuk=" + this.masuk + ", keluar=" + this.keluar + ")";
    }
}
