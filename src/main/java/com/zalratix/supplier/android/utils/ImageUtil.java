/*
 * Wraps an image-picking library so an activity can pick photos from the gallery, take a photo or
 * record a short video, and hands the chosen files to one listener set with
 * setImageCallBackListener. getImagePermission checks the storage or camera permission and then
 * either opens the picker at once or asks the system for the permission, while openAlbumAndCamera
 * skips that check. Each picker callback turns the returned media into File objects and passes the
 * list to selectImage when it is non-empty and a listener is set. Static helpers convert NV21
 * camera frames to JPEG, rotate and mirror bitmaps, and write bitmaps to disk as JPEG.
 */
package com.zalratix.supplier.android.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalratix.supplier.android.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * One instance serves one activity, and the three picker methods share the same listener, so a
 * video recorded by openCameraVideo arrives through the same selectImage call as photos do.
 */
public class ImageUtil {

    //使用接口回调对外提供图片集合
    private onImageCallBackListener imageCallBackListener;
    /**
     * Activity that hosts the picker screens and receives the permission requests made here.
     */
    private Activity mActivity;
    /**
     * Upper bound on gallery picks; only openAlbum reads it, and the constructor always replaces
     * the default of 9.
     */
    private int maxNum = 9;

    public ImageUtil(Activity activity, int maxNum) {
        this.mActivity = activity;
        this.maxNum = maxNum;
    }

    /**
     * 创建外界监听方法回调的接口
     */
    public interface onImageCallBackListener {
        /**
         * 回调方法
         *
         * @param fileList 要处理的图片集合
         */
        void selectImage(List<File> fileList);
    }

    /**
     * 设置图片回调监听
     *
     * @param backListener 外界传来的图片参数
     */
    public void setImageCallBackListener(onImageCallBackListener backListener) {
        // Only one listener is held: a later call replaces the earlier one, and with null every
        // picker result is dropped.
        this.imageCallBackListener = backListener;
    }

    /**
     * 打开系统相册或相机
     *
     * @param type "album" 为相册，其他为相机
     */
    public void getImagePermission(String type) {
        // Any value other than "album" opens the camera, and a null type throws
        // NullPointerException because equals is called on it.
        if (type.equals("album")) {
            openAlbumPermission();
        } else {
            takePhotoPermission();
        }
    }

    /**
     * Same dispatch as getImagePermission without any permission check; nothing in this class
     * calls it after a permission request is answered, so the grant for request codes 100 and 200
     * reaches only the activity.
     */
    public void openAlbumAndCamera(String type) {
        if (type.equals("album")) {
            openAlbum();
        } else {
            openCamera();
        }
    }

    /**
     * 相册
     */
    /*************************************************相册-start********************************************************/
    public void openAlbumPermission() {
        //1. 做申请权限的判断
        int check = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // When storage access is missing, the request goes out with code 100 and the gallery does
        // not open now; the answer is delivered to the activity's onRequestPermissionsResult, not
        // to this class.
        if (check == PackageManager.PERMISSION_GRANTED) {
            //已将获得权限 ，打开相册
            openAlbum();
        } else {
            //申请权限
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
    }

    // 打开相册
    public void openAlbum() {
        // The picker runs asynchronously: this method returns at once and the selection arrives
        // later in onResult on the listener built here. Because small files are left uncompressed
        // by the 500 KB threshold, each result has to be checked for a compressed copy.
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())// 全部、图片、视频、音频(ofImage\ofVideo\ofAudio\ofAll)
                .isCompress(true)// 是否压缩
                .maxSelectNum(maxNum)// 最大选择数量
                .minimumCompressSize(500)// 小于500kb不压缩
                .isWithVideoImage(false)// 图片和视频是否可以同选
                .loadImageEngine(GlideEngine.createGlideEngine())// 加载引擎
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    /**
                     * 图片选择成功的回调
                     */
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        //将图片装入到文件集合中
                        List<File> fileList = new ArrayList<>();
                        //遍历获取选中的图片
                        for (int i = 0; i < list.size(); i++) {
                            LocalMedia media = list.get(i);
                            //判断原图是否压缩
                            String path;
                            // A compressed copy is preferred when the library made one; otherwise
                            // getRealPath gives the location of the original file.
                            if (media.isCompressed()) {
                                path = media.getCompressPath();
                            } else {
                                path = media.getRealPath(); //路径,获取本地路径
                            }
                            //保存图片文件对象
                            File file = new File(path);
                            fileList.add(file);
                        }
                        //进行回掉操作，通过接口回调的方式传到调用者那里去
                        if (imageCallBackListener != null) {
                            // An empty selection or a missing listener ends here with no call, so
                            // selectImage never receives an empty list.
                            if (fileList.size() > 0) {
                                imageCallBackListener.selectImage(fileList);
                            }
                        }
                    }

                    /**
                     * 图片选择取消的回调
                     */
                    @Override
                    public void onCancel() {
                        // 处理图片选择取消后的操作

                    }
                });
    }/*************************************************相册-end********************************************************/

    /**
     * 相机
     */
    /*************************************************相机-start********************************************************/
    public void takePhotoPermission() {
        // Camera access is requested with code 200; as with the gallery, the camera opens only on
        // a later call after the user has granted it.
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            //已将获得权限 ，打开相机
            openCamera();
        } else {
            //申请权限
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, 200);
        }
    }

    // 打开相机
    public void openCamera() {
        // Camera capture sets no maxSelectNum, and unlike openAlbum the uncompressed fallback
        // below uses getPath rather than getRealPath.
        PictureSelector.create(mActivity)
                .openCamera(PictureMimeType.ofImage())// 全部、图片、视频、音频(ofImage\ofVideo\ofAudio\ofAll)
                .isCompress(true)// 是否压缩
                .minimumCompressSize(500)// 小于500kb不压缩
                .loadImageEngine(GlideEngine.createGlideEngine())// 加载引擎
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    /**
                     * 图片拍摄成功的回调
                     */
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        //将图片装入到文件集合中
                        List<File> fileList = new ArrayList<>();
                        //遍历获取选中的图片
                        for (int i = 0; i < list.size(); i++) {
                            LocalMedia media = list.get(i);
                            //判断原图是否压缩
                            String path;
                            if (media.isCompressed()) {
                                path = media.getCompressPath();
                            } else {
                                path = media.getPath(); //路径,获取本地路径
                            }
                            //保存图片文件对象
                            File file = new File(path);
                            fileList.add(file);
                        }
                        //进行回掉操作，通过接口回调的方式传到调用者那里去
                        if (imageCallBackListener != null) {
                            // Same guard as the gallery result: nothing is delivered for an empty
                            // list or without a listener.
                            if (fileList.size() > 0) {
                                imageCallBackListener.selectImage(fileList);
                            }
                        }
                    }

                    /**
                     * 图片拍摄取消的回调
                     */
                    @Override
                    public void onCancel() {
                        // 处理图片选择取消后的操作


                    }
                });
    }
    /*************************************************相机-end********************************************************/

    /**
     * 小视频
     */
    /*************************************************小视频-start****************************************************/
    public void openCameraVideo() {
        // Records one video of at most 10 seconds with preview enabled; no compression or image
        // engine is configured, and this method neither checks nor requests the camera permission.
        PictureSelector.create(mActivity)
                .openCamera(PictureMimeType.ofVideo())// 选择视频
                .recordVideoSecond(10)//视频最大时长 10秒
                .isPreviewVideo(true)//是否预览视频(播放)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    /**
                     * 视频拍摄成功的回调
                     */
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        //将视频装入到文件集合中
                        List<File> fileList = new ArrayList<>();
                        //遍历获取拍摄的视频
                        for (int i = 0; i < list.size(); i++) {
                            // The path comes from getPath whether or not the library compressed
                            // the video, and the resulting files go to the same selectImage used
                            // for photos.
                            LocalMedia media = list.get(i);
                            //获取视频，只拿视频路径，不用管有没有被压缩
                            String path = media.getPath();
                            //保存视频文件对象
                            File file = new File(path);
                            fileList.add(file);
                        }
                        //进行回掉操作，通过接口回调的方式传到调用者那里去
                        if (imageCallBackListener != null) {
                            if (fileList.size() > 0) {
                                imageCallBackListener.selectImage(fileList);
                            }
                        }
                    }

                    /**
                     * 视频拍摄取消的回调
                     */
                    @Override
                    public void onCancel() {
                        // 处理视频拍摄取消后的操作

                    }
                });
    }
    /*************************************************小视频-end******************************************************/

    /**
     * Preview转byte数组
     *
     * @param data   NV21 格式的预览数据
     * @param width  宽
     * @param height 高
     * @return JPEG 数据
     */
    public static byte[] yuv2Jpeg(byte[] data, int width, int height) {

        // data must hold an NV21 frame of exactly the given size, which is width*height bytes of
        // luma plus half that again of interleaved chroma; for 640x480 that is 460800 bytes.
        // Passing null strides lets YuvImage derive them from the width.
        YuvImage img = new YuvImage(data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Rect rect = new Rect(0, 0, width, height);// 这里设置预览图片的大小
        // The rectangle covers the whole frame and quality 100 is the highest JPEG setting, so the
        // output favours fidelity over size.
        img.compressToJpeg(rect, 100, baos);
        return (baos.toByteArray());
    }

    /**
     * 旋转
     *
     * @param bitmap 原图
     * @param angle  旋转角度
     * @return 旋转并左右翻转后的图片
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int angle) {
        Matrix matrix = new Matrix();
        // setRotate turns about the origin and postScale(-1, 1) then mirrors the rotated result
        // horizontally; createBitmap applies the matrix to a new bitmap sized to the rotated
        // bounds, so a 640x480 input rotated by 90 comes out 480x640, smoothed by the filter flag.
        matrix.setRotate(angle);
        matrix.postScale(-1, 1); //左右翻转
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 保存图片
     *
     * @param bitmap 图片
     * @param path   保存路径
     */
    public static void saveBitmap(Bitmap bitmap, String path) {
        FileOutputStream fileOutputStream;
        // A null bitmap is ignored without a message; a failed write is only printed.
        if (bitmap != null) {
            try {
                // The file at path is created or overwritten as a quality-100 JPEG whatever its
                // extension; the parent directory is not created here, so a missing directory ends
                // in the printed IOException.
                File saveFile = new File(path);
                fileOutputStream = new FileOutputStream(saveFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 检测是否有存储权限，没有则申请
     */
    public static boolean requireSomePermission(Activity activity) {
        // Request code 1 is used, with the string resource no_permission as the rationale
        // EasyPermissions shows to the user.
        String perms[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(activity, perms)) {
            return true;
        } else {
            EasyPermissions.requestPermissions(activity, activity.getResources().getString(R.string.no_permission),
                    1, perms);
            // false is returned before the user answers, because the request is asynchronous; the
            // caller has to try again after the grant arrives.
            return false;
        }
    }

    /**
     * 将bitmap保存至图片目录，返回文件全路径
     */

    public static String savePicture(Activity activity, Bitmap bmp) {
        // Returns "" when the permission is missing, when bmp is null and when the save fails;
        // otherwise it returns the full path of the new file.
        if (requireSomePermission(activity)) {
            if (bmp == null) {
                return "";
            }
            // The directory from AppUtil.getPhotoPath is created on demand; the result of mkdirs
            // is not checked, so a failure there shows up as an IOException when the file is
            // written.
            File appDir = new File(AppUtil.getPhotoPath());
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            // The name is the current time in milliseconds plus .jpg, so two saves within the same
            // millisecond map to the same file and the second overwrites the first.
            String fileName = System.currentTimeMillis() + ".jpg";
            File file = new File(appDir, fileName);
            try {
                // createNewFile is skipped for a file that already exists; FileOutputStream then
                // truncates it.
                if (!file.exists()) {
                    file.createNewFile();
                }
                // try-with-resources closes the buffered stream and then the file stream even when
                // compress or flush throws; quality 90 keeps the file smaller than saveBitmap's
                // quality 100.
                try (FileOutputStream fos = new FileOutputStream(file);
                     BufferedOutputStream bos = new BufferedOutputStream(fos)) {
                    bmp.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                    bos.flush();
                }
            } catch (IOException e) {
                if(e.toString().contains("Permission")){

                }
                e.printStackTrace();
                return "";
            }

            // Reached only when writing raised no IOException.
            return file.getAbsolutePath();
        } else {
            return "";
        }

    }

}
