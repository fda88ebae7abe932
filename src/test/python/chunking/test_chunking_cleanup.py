import boto3
from moto import mock_aws

import cleanup_processor


def test_cleanup_deletes_chunks_and_lists_a_failed_delete(monkeypatch):
    with mock_aws():
        s3 = boto3.client('s3')
        s3.create_bucket(Bucket='docs')
        s3.put_object(Bucket='docs', Key='raw/doc1.pdf', Body=b'source')
        s3.put_object(Bucket='docs', Key='chunks/doc1/chunk-0000.pdf', Body=b'chunk')
        monkeypatch.setattr(cleanup_processor, 's3', s3)

        result = cleanup_processor.handler({'documentId': 'doc1', 'chunks': [
            {'chunkId': 'c0', 'bucket': 'docs', 'key': 'chunks/doc1/chunk-0000.pdf'},
            {'chunkId': 'c1', 'bucket': 'gone', 'key': 'chunks/doc1/chunk-0001.pdf'},
        ]}, None)

        assert result['documentId'] == 'doc1' and result['deletedChunks'] == 1
        assert len(result['errors']) == 1 and result['errors'][0].startswith('c1: ')
        assert 'NoSuchBucket' in result['errors'][0]
        keys = [o['Key'] for o in s3.list_objects_v2(Bucket='docs')['Contents']]
        assert keys == ['raw/doc1.pdf']
