/*
 * Login result holding the issued token, its type, the user name and any error description from
 * the server.
 */
package vn.welvorio.suredmslib.model.user;

public class LoginResponse {
    public String access_token;
    public String token_type;
    public String UserName;

    public String error_description;

    public String getAccess_token() {
        return access_token;
    }

    /**
     * Returns error_description, so the getter name and the field name differ.
     */
    public String getError(){
        return error_description;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getUserName() {
        return UserName;
    }
}
