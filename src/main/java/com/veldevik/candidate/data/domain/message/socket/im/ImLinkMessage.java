/*
 * Holds a text message plus a list of links, each pairing link text with parameters that hold only
 * a project id. Both levels expose plain getters and setters and add no checks, so content, the
 * list and any entry may be null.
 */
package com.veldevik.candidate.data.domain.message.socket.im;

import java.util.List;

public class ImLinkMessage {

     private String content;
     private List<Link> link;

     /**
      * Link and LinkParams are declared without static, so creating one in code needs an enclosing
      * ImLinkMessage instance, e.g. message.new Link().
      */
     public class Link {
         private String linkText;
         private LinkParams params;

         public String getLinkText() {
             return linkText;
         }

         public LinkParams getParams() {
             return params;
         }

        public void setLinkText(String linkText){
             this.linkText = linkText;
        }
        public void setParams(LinkParams params){
             this.params = params;
        }

     }

     public class LinkParams {
         private String projectId;


         public String getProjectId() {
             return projectId;
         }

         public void setProjectId(String projectId) {
             this.projectId = projectId;
         }
     }

    public String getContent() {
        return content;
    }

    /**
     * Returns the stored list itself, so changes made through it change this message.
     */
    public List<Link> getLink() {
        return link;
    }


    public void setContent(String content) {
        this.content = content;
    }

    public void setLink(List<Link> link) {
        this.link = link;
    }

}
