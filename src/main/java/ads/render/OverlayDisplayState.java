/*
 * Immutable value that pairs an int status code with a nullable session token. equals, hashCode
 * and toString all derive from these two fields, and two null tokens count as equal.
 */
package ads.render;

public final class OverlayDisplayState {
    public final int statusCode;
    public final String sessionToken;

    public OverlayDisplayState(int code, String sessionToken) {
        this.statusCode = code;
        this.sessionToken = sessionToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OverlayDisplayState) {
            OverlayDisplayState other = (OverlayDisplayState) obj;
            if (this.statusCode == other.statusCode) {
                String token = this.sessionToken;
                return token == null ? other.sessionToken == null : token.equals(other.sessionToken);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Int multiplication wraps on overflow and a null token contributes 0, so objects that are
        // equal under equals always get the same hash.
        int codeHash = (this.statusCode ^ 1000003) * 1000003;
        String token = this.sessionToken;
        return (token == null ? 0 : token.hashCode()) ^ codeHash;
    }

    @Override
    public final String toString() {
        return "OverlayDisplayState{statusCode=" + this.statusCode + ", sessionToken=" + this.sessionToken + "}";
    }
}
