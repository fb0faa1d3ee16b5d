/*
 * Holds one shader program, one frame buffer and one RGBA output texture. Calls go in this order:
 * init once to build the program and frame buffer, setSize to allocate and attach the output
 * texture, setViewport with the size to return to, setTransformMatrix per frame with the
 * SurfaceTexture's matrix, then drawTexture. drawTexture renders the OES texture through the
 * matrix into the output texture and then rebinds framebuffer 0 with the saved viewport. The
 * returned texture id stays the same until setSize gets a new size.
 */
package lib.media.live.video.gl;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.FloatBuffer;

/**
 * Copies a video frame from an external OES texture into a plain 2D texture through a frame
 * buffer, applying the SurfaceTexture's transform matrix. Create and use it on the GL thread.
 */
public class TextureRenderer {

    /**
     * Positions pass through unchanged and only the texture coordinates go through uTexMatrix, so
     * a rotation or flip from the SurfaceTexture changes what is sampled, not where the quad
     * lands.
     */
    private static final String VERTEX = ""
            + "uniform mat4 uTexMatrix;\n"
            + "attribute vec4 aPosition;\n"
            + "attribute vec4 aTexCoord;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_Position = aPosition;\n"
            + "  vTexCoord = (uTexMatrix * aTexCoord).xy;\n"
            + "}\n";

    /**
     * The extension line and samplerExternalOES are needed to sample a GL_TEXTURE_EXTERNAL_OES
     * texture; a sampler2D can't read one.
     */
    private static final String FRAGMENT = ""
            + "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 vTexCoord;\n"
            + "uniform samplerExternalOES uTexture;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(uTexture, vTexCoord);\n"
            + "}\n";

    private final FloatBuffer position = GlPrograms.buffer(GlPrograms.QUAD);
    private final FloatBuffer texCoord = GlPrograms.buffer(GlPrograms.QUAD_TEX);
    /**
     * Starts as identity, so a draw before the first setTransformMatrix samples the frame
     * untransformed.
     */
    private final float[] transformMatrix = new float[16];
    private final int[] frameBuffer = new int[1];
    private final int[] outputTexture = new int[1];
    private int program;
    private int width;
    private int height;
    private int viewportWidth;
    private int viewportHeight;

    public TextureRenderer() {
        Matrix.setIdentityM(transformMatrix, 0);
    }

    public void init() {
        program = GlPrograms.program(VERTEX, FRAGMENT);
        GLES20.glGenFramebuffers(1, frameBuffer, 0);
    }

    /** Sizes the output texture. */
    public void setSize(int width, int height) {
        // Skips rework when the size is unchanged and a texture exists; a first call with 0×0
        // still allocates, because outputTexture[0] is still 0.
        if (this.width == width && this.height == height && outputTexture[0] != 0) {
            return;
        }
        this.width = width;
        this.height = height;
        if (outputTexture[0] != 0) {
            // The old texture is deleted before a new one is made, while the same frame buffer is
            // kept and given the new attachment.
            GLES20.glDeleteTextures(1, outputTexture, 0);
        }
        GLES20.glGenTextures(1, outputTexture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, outputTexture[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Null data reserves width×height RGBA storage without uploading pixels; 720×1280 takes
        // 3,686,400 bytes.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, outputTexture[0], 0);
        // Unbinding returns later drawing to the default framebuffer instead of this texture.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /** The viewport restored after drawing into the frame buffer. */
    public void setViewport(int width, int height) {
        viewportWidth = width;
        viewportHeight = height;
    }

    public void setTransformMatrix(float[] matrix) {
        // Copies 16 floats, so the caller may reuse its array; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        System.arraycopy(matrix, 0, transformMatrix, 0, 16);
    }

    /** Draws the OES texture into the output texture and returns the output texture's id. */
    public int drawTexture(int oesTextureId) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        // The viewport matches the output texture so the quad fills it exactly.
        GLES20.glViewport(0, 0, width, height);
        // Clearing to transparent black first means areas the quad leaves uncovered hold no pixels
        // from the previous frame.
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, oesTextureId);
        // Unit 0 matches the glActiveTexture call above, where the OES texture was bound.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false,
                transformMatrix, 0);
        GlPrograms.drawQuad(program, position, texCoord);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // Restores the size given to setViewport; if setViewport was never called this is 0×0 and
        // nothing later drawn to the screen is visible.
        GLES20.glViewport(0, 0, viewportWidth, viewportHeight);
        return outputTexture[0];
    }
}
