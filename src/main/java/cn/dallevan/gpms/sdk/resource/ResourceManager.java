/*
 * Chooses the checker, readers and writer for a channel scheme. v2 gets the signing-block classes,
 * and any other value, v1 or null alike, gets the comment classes with a file reader as the second
 * reader.
 */
package cn.dallevan.gpms.sdk.resource;

import cn.dallevan.gpms.sdk.ChannelProcedure;
import cn.dallevan.gpms.sdk.resource.checker.METAChecker;
import cn.dallevan.gpms.sdk.resource.checker.SigBlockChecker;
import cn.dallevan.gpms.sdk.resource.reader.CommentReader;
import cn.dallevan.gpms.sdk.resource.reader.FileReader;
import cn.dallevan.gpms.sdk.resource.reader.SigBlockReader;
import cn.dallevan.gpms.sdk.resource.writer.CommentWriter;
import cn.dallevan.gpms.sdk.resource.writer.SigBlockWriter;

import java.util.Arrays;
import java.util.Collections;

/**
 * Builds a fresh procedure for a scheme. v1 reads the zip comment, then the UCGameConfig asset.
 */
public class ResourceManager {

    /**
     * Every call builds new instances, so two procedures never share a checker, reader or writer.
     */
    public static ChannelProcedure applyProcedure(Resource resource) {
        if (resource == Resource.v2) {
            return new ChannelProcedure(new SigBlockChecker(),
                    Collections.singletonList(new SigBlockReader()), new SigBlockWriter());
        }
        return new ChannelProcedure(new METAChecker(),
                Arrays.asList(new CommentReader(), new FileReader()), new CommentWriter());
    }
}
