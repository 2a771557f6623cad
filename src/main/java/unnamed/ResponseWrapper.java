/*
 * Entity that carries one ApiResponse2 body through a getter and setter.
 */
package unnamed;

public class ResponseWrapper extends BaseEntity {
        private ApiResponse2 body;

        public ApiResponse2 getBody() {
            return body;
        }

        public void setBody(ApiResponse2 body) {
            this.body = body;
        }
}
